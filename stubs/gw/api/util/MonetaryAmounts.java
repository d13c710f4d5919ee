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

  public static MonetaryAmount ofDefaultCurrency(BigDecimal amount) {
    return new MonetaryAmount(amount, CurrencyUtil.getDefaultCurrency());
  }

  public static MonetaryAmount ofDefaultCurrency(int amount) {
    return new MonetaryAmount(BigDecimal.valueOf(amount), CurrencyUtil.getDefaultCurrency());
  }
}
