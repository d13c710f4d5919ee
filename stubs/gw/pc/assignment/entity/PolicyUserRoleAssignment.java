// Stand-in for the platform's PolicyUserRoleAssignment entity: a user (and group) assigned in a role
// on a policy.
package gw.pc.assignment.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;

public interface PolicyUserRoleAssignment extends UserRoleAssignmentDelegate {
  EntityTypeReference<PolicyUserRoleAssignment> TYPE = new EntityTypeReference<>(PolicyUserRoleAssignment.class);
  PropertyReference POLICY_PROP = new PropertyReference(PolicyUserRoleAssignment.class, "Policy");
}
