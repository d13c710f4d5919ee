// Stand-in for the platform's CovTermDefault: a default value of a choice cov term.
package gw.api.productmodel;

import gw.pl.currency.typekey.Currency;

public interface CovTermDefault extends ProductModelClass {
  ProductModelField<String, CovTermDefault> DEFAULT_VALUE = new ProductModelField<>("DefaultValue");
  ProductModelField<Currency, CovTermDefault> CURRENCY = new ProductModelField<>("Currency");
}
