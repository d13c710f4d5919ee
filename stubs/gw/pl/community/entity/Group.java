// Stand-in for the platform's Group entity: a group of users in an organization, under a parent
// group.
package gw.pl.community.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Group extends KeyableBean {
  EntityTypeReference<Group> TYPE = new EntityTypeReference<>(Group.class);
  PropertyReference NAME_PROP = new PropertyReference(Group.class, "Name");
  PropertyReference ORGANIZATION_PROP = new PropertyReference(Group.class, "Organization");
  PropertyReference PARENT_PROP = new PropertyReference(Group.class, "Parent");
  PropertyReference GROUPTYPE_PROP = new PropertyReference(Group.class, "GroupType");
  PropertyReference SECURITYZONE_PROP = new PropertyReference(Group.class, "SecurityZone");
  ArrayPropertyReference USERS_PROP = new ArrayPropertyReference(Group.class, "Users", GroupUser.class, "Group");

  String getName();

  void setName(String name);

  Organization getOrganization();

  void setOrganization(Organization organization);

  void addToUsers(GroupUser groupUser);
}
