// Stand-in for the platform's RICoverageGroupType typelist: a reinsurance coverage group.
package gw.pc.reinsurance.typekey;

import gw.entity.TypeKey;

public class RICoverageGroupType extends TypeKey {
  public static RICoverageGroupType getTypeKey(String code) {
    return get(RICoverageGroupType.class, code);
  }
}
