/*
 * Builds PolicyUserRoleAssignment entities: the constructor passes the entity type to
 * UserRoleAssignmentBuilder, and withPolicy records the Policy the assignment belongs to.
 */
package gw.api.builder;

import gw.entity.IEntityType;
import gw.pc.assignment.entity.PolicyUserRoleAssignment;
import gw.pc.policy.entity.Policy;

public class PolicyUserRoleAssignmentBuilder extends UserRoleAssignmentBuilder<PolicyUserRoleAssignment, PolicyUserRoleAssignmentBuilder> {
  public PolicyUserRoleAssignmentBuilder() {
    super(PolicyUserRoleAssignment.TYPE.get());
  }

  public PolicyUserRoleAssignmentBuilder withPolicy(Policy policy) {
    set(PolicyUserRoleAssignment.POLICY_PROP.get(), policy);
    return this;
  }

  /**
   * Returns the same type given to the superclass constructor, so the two stay consistent.
   */
  @Override
  IEntityType getType() {
    return PolicyUserRoleAssignment.TYPE.get();
  }
}
