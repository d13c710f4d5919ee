// Stand-in for the platform's JobUserRoleAssignment entity: a user (and group) assigned in a role
// on a job.
package gw.pc.assignment.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;

public interface JobUserRoleAssignment extends UserRoleAssignmentDelegate {
  EntityTypeReference<JobUserRoleAssignment> TYPE = new EntityTypeReference<>(JobUserRoleAssignment.class);
  PropertyReference JOB_PROP = new PropertyReference(JobUserRoleAssignment.class, "Job");
}
