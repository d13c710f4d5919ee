// Stand-in for the platform's CovTermModelRest typelist: the restriction model of a cov term.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class CovTermModelRest extends TypeKey {
  public static CovTermModelRest getTypeKey(String code) {
    return get(CovTermModelRest.class, code);
  }
}
