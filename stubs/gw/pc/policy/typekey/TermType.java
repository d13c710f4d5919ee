// Stand-in for the platform's TermType typelist: the length of a policy term.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class TermType extends TypeKey {
  public static TermType getTypeKey(String code) {
    return get(TermType.class, code);
  }
}
