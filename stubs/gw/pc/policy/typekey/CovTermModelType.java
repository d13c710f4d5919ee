// Stand-in for the platform's CovTermModelType typelist: the model type of a cov term.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class CovTermModelType extends TypeKey {
  public static final TypeKeyReference<CovTermModelType> TC_OTHER = new TypeKeyReference<>(CovTermModelType.class, "Other");

  public static CovTermModelType getTypeKey(String code) {
    return get(CovTermModelType.class, code);
  }
}
