// Stand-in for the platform's ReferenceDateType typelist: the kind of reference date.
package gw.pc.productmodel.typekey;

import gw.entity.TypeKey;

public class ReferenceDateType extends TypeKey {
  public static ReferenceDateType getTypeKey(String code) {
    return get(ReferenceDateType.class, code);
  }
}
