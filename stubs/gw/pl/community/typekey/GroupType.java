// Stand-in for the platform's GroupType typelist: the kind of a group.
package gw.pl.community.typekey;

import gw.entity.TypeKey;

public class GroupType extends TypeKey {
  public static GroupType getTypeKey(String code) {
    return get(GroupType.class, code);
  }
}
