// Stand-in for the platform's RateFactorType typelist: the kind of a rate factor.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class RateFactorType extends TypeKey {
  public static RateFactorType getTypeKey(String code) {
    return get(RateFactorType.class, code);
  }
}
