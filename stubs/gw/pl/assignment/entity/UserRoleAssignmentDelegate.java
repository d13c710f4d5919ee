// Stand-in for the platform's user-role assignment delegate: what every assignment entity has, a
// role, an assigned user and an assigned group, as properties found on each entity type.
package gw.pl.assignment.entity;

import gw.entity.DynamicPropertyReference;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UserRoleAssignmentDelegate extends KeyableBean {
  DynamicPropertyReference ROLE_DYNPROP = new DynamicPropertyReference(UserRoleAssignmentDelegate.class, "Role");
  DynamicPropertyReference ASSIGNEDUSER_DYNPROP = new DynamicPropertyReference(UserRoleAssignmentDelegate.class, "AssignedUser");
  DynamicPropertyReference ASSIGNEDGROUP_DYNPROP = new DynamicPropertyReference(UserRoleAssignmentDelegate.class, "AssignedGroup");

  UserRole getRole();

  void setRole(UserRole role);

  void setAssignedUser(User user);

  void setAssignedGroup(Group group);
}
