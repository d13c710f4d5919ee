/*
 * Base for builders of entities that carry a role, an assigned group and an assigned user.
 * Property keys are looked up per concrete entity type through the dynamic properties on
 * UserRoleAssignmentDelegate and the subclass's getType. Each setter returns this cast to the self
 * type T so calls can be chained.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pc.community.entity.UserCoreExt;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

public abstract class UserRoleAssignmentBuilder<S extends UserRoleAssignmentDelegate, T extends UserRoleAssignmentBuilder<S, T>> extends
    DataBuilder<S, T> {

  public UserRoleAssignmentBuilder(IType type) {
    super(type);
  }

  public T withRole(UserRole role) {
    set(UserRoleAssignmentDelegate.ROLE_DYNPROP.getProperty(getType()), role);
    return (T) this;
  }

  public T withAssignedGroup(Group group) {
    set(UserRoleAssignmentDelegate.ASSIGNEDGROUP_DYNPROP.getProperty(getType()), group);
    return (T) this;
  }


  /**
   * A null user reaches the user.getGroupUsers() call and throws NullPointerException there.
   */
  public T withAssignedUser(UserCoreExt user) {
    set(UserRoleAssignmentDelegate.ASSIGNEDUSER_DYNPROP.getProperty(getType()), user);
    // Also assign the user's first group, if the user belongs to any
    GroupUser[] groupUsers = user.getGroupUsers();
    if(groupUsers.length > 0) {
      Group group = groupUsers[0].getGroup();
      return withAssignedGroup(group);
    } else {
      return (T) this;
    }
  }

  /**
   * Unlike the entity overload, this one sets no assigned group.
   */
  public T withAssignedUser(UserBuilder userBuilder) {
    set(UserRoleAssignmentDelegate.ASSIGNEDUSER_DYNPROP.getProperty(getType()), userBuilder);
    return (T) this;
  }

  abstract IEntityType getType();

}
