// Stand-in for the platform's QuoteType typelist: the kind of a quote.
package gw.pc.financials.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class QuoteType extends TypeKey {
  public static final TypeKeyReference<QuoteType> TC_QUICK = new TypeKeyReference<>(QuoteType.class, "Quick");

  public static QuoteType getTypeKey(String code) {
    return get(QuoteType.class, code);
  }
}
