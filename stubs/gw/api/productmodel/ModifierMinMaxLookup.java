// Stand-in for the platform's ModifierMinMaxLookup: the bounds of a value, optionally for one state.
package gw.api.productmodel;

import gw.pl.geodata.zone.typekey.Jurisdiction;
import java.math.BigDecimal;

public interface ModifierMinMaxLookup extends ProductModelClass {
  ProductModelField<BigDecimal, ModifierMinMaxLookup> MINIMUM = new ProductModelField<>("Minimum");
  ProductModelField<BigDecimal, ModifierMinMaxLookup> MAXIMUM = new ProductModelField<>("Maximum");
  ProductModelField<Jurisdiction, ModifierMinMaxLookup> STATE = new ProductModelField<>("State");
}
