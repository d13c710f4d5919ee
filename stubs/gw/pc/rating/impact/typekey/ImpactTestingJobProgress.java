// Stand-in for the platform's ImpactTestingJobProgress typelist: how far an impact test preparation or run has got.
package gw.pc.rating.impact.typekey;

import gw.entity.TypeKey;

public class ImpactTestingJobProgress extends TypeKey {
  public static ImpactTestingJobProgress getTypeKey(String code) {
    return get(ImpactTestingJobProgress.class, code);
  }
}
