// Stand-in for the platform's ExistenceType typelist: whether a clause is required, suggested or electable.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ExistenceType extends TypeKey {
  public static final TypeKeyReference<ExistenceType> TC_REQUIRED = new TypeKeyReference<>(ExistenceType.class, "Required");

  public static ExistenceType getTypeKey(String code) {
    return get(ExistenceType.class, code);
  }
}
