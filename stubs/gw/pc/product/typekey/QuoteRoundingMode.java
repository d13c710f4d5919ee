// Stand-in for the platform's QuoteRoundingMode typelist: how quoted amounts are rounded.
package gw.pc.product.typekey;

import gw.entity.TypeKey;

public class QuoteRoundingMode extends TypeKey {
  public static QuoteRoundingMode getTypeKey(String code) {
    return get(QuoteRoundingMode.class, code);
  }
}
