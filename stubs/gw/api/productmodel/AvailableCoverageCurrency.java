// Stand-in for the platform's AvailableCoverageCurrency: a currency that coverages may be written in.
package gw.api.productmodel;

import gw.pl.currency.typekey.Currency;

public interface AvailableCoverageCurrency extends ProductModelClass {
  ProductModelField<Currency, AvailableCoverageCurrency> CURRENCY = new ProductModelField<>("Currency");
}
