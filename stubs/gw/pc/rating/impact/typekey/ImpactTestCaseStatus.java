// Stand-in for the platform's ImpactTestCaseStatus typelist: the state of an impact test case.
package gw.pc.rating.impact.typekey;

import gw.entity.TypeKey;

public class ImpactTestCaseStatus extends TypeKey {
  public static ImpactTestCaseStatus getTypeKey(String code) {
    return get(ImpactTestCaseStatus.class, code);
  }
}
