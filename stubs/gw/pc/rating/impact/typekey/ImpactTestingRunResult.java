// Stand-in for the platform's ImpactTestingRunResult typelist: the outcome of running an impact test period.
package gw.pc.rating.impact.typekey;

import gw.entity.TypeKey;

public class ImpactTestingRunResult extends TypeKey {
  public static ImpactTestingRunResult getTypeKey(String code) {
    return get(ImpactTestingRunResult.class, code);
  }
}
