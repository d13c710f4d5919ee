// Stand-in for the platform's RateFactorMinMaxLookup: the bounds of a value, optionally for one state.
package gw.api.productmodel;

import gw.pl.geodata.zone.typekey.Jurisdiction;
import java.math.BigDecimal;

public interface RateFactorMinMaxLookup extends ProductModelClass {
  ProductModelField<BigDecimal, RateFactorMinMaxLookup> MINIMUM = new ProductModelField<>("Minimum");
  ProductModelField<BigDecimal, RateFactorMinMaxLookup> MAXIMUM = new ProductModelField<>("Maximum");
  ProductModelField<Jurisdiction, RateFactorMinMaxLookup> STATE = new ProductModelField<>("State");
}
