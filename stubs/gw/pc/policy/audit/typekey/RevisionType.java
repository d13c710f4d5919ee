// Stand-in for the platform's RevisionType typelist: the revision kind of an audit.
package gw.pc.policy.audit.typekey;

import gw.entity.TypeKey;

public class RevisionType extends TypeKey {
  public static RevisionType getTypeKey(String code) {
    return get(RevisionType.class, code);
  }
}
