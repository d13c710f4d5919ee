// Stand-in for the platform's TermType typelist: the length of a policy term.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class TermType extends TypeKey {
  public static final TypeKeyReference<TermType> TC_ANNUAL = new TypeKeyReference<>(TermType.class, "Annual");

  public static TermType getTypeKey(String code) {
    return get(TermType.class, code);
  }
}
