// Stand-in for the platform's AccountUserRoleAssignment entity: a user (and group) assigned in a role
// on a account.
package gw.pc.assignment.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;

public interface AccountUserRoleAssignment extends UserRoleAssignmentDelegate {
  EntityTypeReference<AccountUserRoleAssignment> TYPE = new EntityTypeReference<>(AccountUserRoleAssignment.class);
  PropertyReference ACCOUNT_PROP = new PropertyReference(AccountUserRoleAssignment.class, "Account");
}
