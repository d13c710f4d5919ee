// Stand-in for the platform's ValueComparator typelist: how an underwriting issue value is compared with an approval.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class ValueComparator extends TypeKey {
  public static ValueComparator getTypeKey(String code) {
    return get(ValueComparator.class, code);
  }
}
