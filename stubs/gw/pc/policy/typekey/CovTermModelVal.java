// Stand-in for the platform's CovTermModelVal typelist: the value type of a cov term.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class CovTermModelVal extends TypeKey {
  public static CovTermModelVal getTypeKey(String code) {
    return get(CovTermModelVal.class, code);
  }
}
