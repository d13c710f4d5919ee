/*
 * Builds covariance term limits that hold a minimum, a maximum and a default value as BigDecimal,
 * along with a currency. The setters store each value as given and do not compare min against max.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermLimitsInternal;

import gw.api.productmodel.CovTermLimits;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public class CovTermLimitsBuilder extends 
    ProductModelBuilderBase<CovTermLimitsInternal, ProductModelBuilderBase> {

  public CovTermLimitsBuilder() {
    super(CovTermLimitsInternal.class);
  }

  public CovTermLimitsBuilder withMin(BigDecimal min) {
    set(CovTermLimits.MIN_VAL, min);
    return this;
  }

  public CovTermLimitsBuilder withMax(BigDecimal max) {
    set(CovTermLimits.MAX_VAL, max);
    return this;
  }

  public CovTermLimitsBuilder withDefaultValue(BigDecimal value) {
    set(CovTermLimits.DEFAULT_VALUE, value);
    return this;
  }

  public CovTermLimitsBuilder withCurrency(Currency currency) {
    set(CovTermLimits.CURRENCY, currency);
    return this;
  }
}
