// Stand-in for the platform's IndustryCodeType typelist: the classification system of an industry code.
package gw.pc.product.typekey;

import gw.entity.TypeKey;

public class IndustryCodeType extends TypeKey {
  public static IndustryCodeType getTypeKey(String code) {
    return get(IndustryCodeType.class, code);
  }
}
