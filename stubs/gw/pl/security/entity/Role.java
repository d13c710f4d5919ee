// Stand-in for the platform's Role entity: a named role of a role type.
package gw.pl.security.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.typekey.RoleType;

public interface Role extends KeyableBean {
  EntityTypeReference<Role> TYPE = new EntityTypeReference<>(Role.class);
  PropertyReference NAME_PROP = new PropertyReference(Role.class, "Name");
  PropertyReference ROLETYPE_PROP = new PropertyReference(Role.class, "RoleType");

  String getName();

  void setName(String name);

  RoleType getRoleType();

  void setRoleType(RoleType roleType);
}
