// Stand-in for the platform's RoleType typelist: the kind of a role.
package gw.pl.security.typekey;

import gw.entity.TypeKey;

public class RoleType extends TypeKey {
  public static RoleType getTypeKey(String code) {
    return get(RoleType.class, code);
  }
}
