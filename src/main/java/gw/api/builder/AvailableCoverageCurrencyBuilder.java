/*
 * Builds an available coverage currency product model object whose only settable field is its
 * currency, and withCurrency returns the concrete builder so calls still chain.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.AvailableCoverageCurrencyInternal;

import gw.api.productmodel.AvailableCoverageCurrency;
import gw.pl.currency.typekey.Currency;

public class AvailableCoverageCurrencyBuilder extends ProductModelBuilderBase<AvailableCoverageCurrencyInternal, ProductModelBuilderBase> {

  public AvailableCoverageCurrencyBuilder() {
    super(AvailableCoverageCurrencyInternal.class);
  }

  public AvailableCoverageCurrencyBuilder withCurrency(Currency currency) {
    set(AvailableCoverageCurrency.CURRENCY, currency);
    return this;
  }

}
