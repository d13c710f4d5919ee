// Stand-in for the platform's ImpactTestingPrepResult typelist: the outcome of preparing an impact test period.
package gw.pc.rating.impact.typekey;

import gw.entity.TypeKey;

public class ImpactTestingPrepResult extends TypeKey {
  public static ImpactTestingPrepResult getTypeKey(String code) {
    return get(ImpactTestingPrepResult.class, code);
  }
}
