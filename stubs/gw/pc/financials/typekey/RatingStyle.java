// Stand-in for the platform's RatingStyle typelist: how a quote is rated.
package gw.pc.financials.typekey;

import gw.entity.TypeKey;

public class RatingStyle extends TypeKey {
  public static RatingStyle getTypeKey(String code) {
    return get(RatingStyle.class, code);
  }
}
