// Stand-in for the platform's CovTermLimits: the limits and default of a direct cov term.
package gw.api.productmodel;

import gw.pl.currency.typekey.Currency;
import java.math.BigDecimal;

public interface CovTermLimits extends ProductModelClass {
  ProductModelField<BigDecimal, CovTermLimits> MIN_VAL = new ProductModelField<>("MinValue");
  ProductModelField<BigDecimal, CovTermLimits> MAX_VAL = new ProductModelField<>("MaxValue");
  ProductModelField<BigDecimal, CovTermLimits> DEFAULT_VALUE = new ProductModelField<>("DefaultValue");
  ProductModelField<Currency, CovTermLimits> CURRENCY = new ProductModelField<>("Currency");
}
