// Stand-in for the platform's Currency typelist: a currency by its code.
package gw.pl.currency.typekey;

import gw.entity.TypeKey;

public class Currency extends TypeKey {
  public static Currency getTypeKey(String code) {
    return get(Currency.class, code);
  }
}
