// Stand-in for the platform's CovTermOpt: an option of an option cov term.
package gw.api.productmodel;

import gw.pl.currency.typekey.Currency;
import java.math.BigDecimal;

public interface CovTermOpt extends ProductModelClass {
  ProductModelField<String, CovTermOpt> OPTION_CODE = new ProductModelField<>("OptionCode");
  ProductModelField<String, CovTermOpt> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<String, CovTermOpt> DESCRIPTION = new ProductModelField<>("Description");
  ProductModelField<BigDecimal, CovTermOpt> VALUE = new ProductModelField<>("Value");
  ProductModelField<Integer, CovTermOpt> PRIORITY = new ProductModelField<>("Priority");
  ProductModelField<String, CovTermOpt> AVAILABILITY_SCRIPT = new ProductModelField<>("AvailabilityScript");
  ProductModelArrayField<OptionGrandfatherState, CovTermOpt> GRANDFATHER_STATES = new ProductModelArrayField<>("GrandfatherStates");
  ProductModelField<Currency, CovTermOpt> CURRENCY = new ProductModelField<>("Currency");

  default String getDescription() {
    return DESCRIPTION.get(this);
  }
}
