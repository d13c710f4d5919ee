// Stand-in for the platform's Relationship typelist: the title of an owner or officer.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class Relationship extends TypeKey {
  public static Relationship getTypeKey(String code) {
    return get(Relationship.class, code);
  }
}
