/*
 * Builds JobUserRoleAssignment entities; the constructor and getType both give that entity type,
 * and withJob sets the assignment's job property.
 */
package gw.api.builder;

import gw.entity.IEntityType;
import gw.pc.assignment.entity.JobUserRoleAssignment;
import gw.pc.job.entity.Job;

public class JobUserRoleAssignmentBuilder extends UserRoleAssignmentBuilder<JobUserRoleAssignment, JobUserRoleAssignmentBuilder> {

  public JobUserRoleAssignmentBuilder() {
    super(JobUserRoleAssignment.TYPE.get());
  }

  @Override
  final IEntityType getType() {
    return JobUserRoleAssignment.TYPE.get();
  }

  public JobUserRoleAssignmentBuilder withJob(Job job) {
    this.set(JobUserRoleAssignment.JOB_PROP.get(), job);
    return this;
  }


}
