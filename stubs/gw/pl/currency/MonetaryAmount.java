// Stand-in for the platform's monetary amount: an amount in a currency.
package gw.pl.currency;

import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.util.Objects;

public final class MonetaryAmount {
  private final BigDecimal _amount;
  private final Currency _currency;

  public MonetaryAmount(BigDecimal amount, Currency currency) {
    _amount = amount;
    _currency = currency;
  }

  public BigDecimal getAmount() {
    return _amount;
  }

  public Currency getCurrency() {
    return _currency;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MonetaryAmount && ((MonetaryAmount) o)._amount.equals(_amount) && ((MonetaryAmount) o)._currency.equals(_currency);
  }

  @Override
  public int hashCode() {
    return Objects.hash(_amount, _currency);
  }

  @Override
  public String toString() {
    return _amount + " " + _currency;
  }
}
