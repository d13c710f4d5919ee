// Stand-in for the platform's FireProtectClass typelist: the fire protection class of a location.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class FireProtectClass extends TypeKey {
  public static FireProtectClass getTypeKey(String code) {
    return get(FireProtectClass.class, code);
  }
}
