// Stand-in for the platform's ReferenceDateByType typelist: what a clause's reference date comes from.
package gw.pc.productmodel.typekey;

import gw.entity.TypeKey;

public class ReferenceDateByType extends TypeKey {
  public static ReferenceDateByType getTypeKey(String code) {
    return get(ReferenceDateByType.class, code);
  }
}
