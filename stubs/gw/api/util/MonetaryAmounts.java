// Stand-in for the platform's monetary amount factory.
package gw.api.util;

import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;

public final class MonetaryAmounts {
  private MonetaryAmounts() {
  }

  public static MonetaryAmount ofDefaultCurrency(String amount) {
    return new MonetaryAmount(new BigDecimal(amount), CurrencyUtil.getDefaultCurrency());
  }
}
