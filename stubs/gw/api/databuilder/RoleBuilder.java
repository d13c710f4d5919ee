// Stand-in for the platform's role builder: a role with a unique generated name.
package gw.api.databuilder;

import gw.pl.security.entity.Role;

public class RoleBuilder extends DataBuilder<Role, RoleBuilder> {
  public RoleBuilder() {
    super(Role.TYPE.get());
    set(Role.NAME_PROP.get(), "Role" + UniqueKeyGenerator.get().nextID());
  }
}
