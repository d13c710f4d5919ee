// Stand-in for the platform's currency utility: the default currency is US dollars.
package gw.api.util;

import gw.pl.currency.typekey.Currency;

public final class CurrencyUtil {
  private CurrencyUtil() {
  }

  /**
   * Always US dollars here, unlike the platform, which returns the configured default.
   */
  public static Currency getDefaultCurrency() {
    return Currency.getTypeKey("usd");
  }
}
