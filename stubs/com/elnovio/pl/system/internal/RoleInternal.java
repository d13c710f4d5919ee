// Stand-in for the platform's internal view of a role: copies the role into another bundle as a
// new role.
package com.elnovio.pl.system.internal;

import gw.pl.persistence.core.Bundle;
import gw.pl.security.entity.Role;

public interface RoleInternal extends Role {
  /** A new role in the bundle with this role's name and type; the stand-in's role has no other data to copy, so the flag changes nothing. */
  default Role createNewBeanFromData(Bundle bundle, boolean copyAll) {
    Role copy = Role.TYPE.newInstance(bundle);
    copy.setName(getName());
    copy.setRoleType(getRoleType());
    return copy;
  }
}
