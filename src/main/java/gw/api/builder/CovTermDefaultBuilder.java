/*
 * Builds a covariance term default that holds a default value, kept as a string, and a currency.
 * Both are set through chained setters.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermDefaultInternal;

import gw.api.productmodel.CovTermDefault;
import gw.pl.currency.typekey.Currency;

public class CovTermDefaultBuilder extends 
    ProductModelBuilderBase<CovTermDefaultInternal, ProductModelBuilderBase> {

  public CovTermDefaultBuilder() {
    super(CovTermDefaultInternal.class);
  }

  public CovTermDefaultBuilder withDefaultValue(String value) {
    set(CovTermDefault.DEFAULT_VALUE, value);
    return this;
  }

  public CovTermDefaultBuilder withCurrency(Currency currency) {
    set(CovTermDefault.CURRENCY, currency);
    return this;
  }
}
