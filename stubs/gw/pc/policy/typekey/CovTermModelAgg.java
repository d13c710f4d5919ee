// Stand-in for the platform's CovTermModelAgg typelist: the aggregation model of a cov term.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class CovTermModelAgg extends TypeKey {
  public static CovTermModelAgg getTypeKey(String code) {
    return get(CovTermModelAgg.class, code);
  }
}
