// Stand-in for the platform's PackageRisk typelist: the package risk of a policy.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class PackageRisk extends TypeKey {
  public static PackageRisk getTypeKey(String code) {
    return get(PackageRisk.class, code);
  }
}
