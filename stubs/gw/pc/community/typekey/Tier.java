// Stand-in for the platform's Tier typelist: the tier of a producer organization.
package gw.pc.community.typekey;

import gw.entity.TypeKey;

public class Tier extends TypeKey {
  public static Tier getTypeKey(String code) {
    return get(Tier.class, code);
  }
}
