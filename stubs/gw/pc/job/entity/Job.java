// Stand-in for the platform's Job entity: a job on a policy (submission, change, renewal, ...), its periods, number, group and user roles;
// a job started on a bound policy gets its period as a copy of the based-on period, and its process.
package gw.pc.job.entity;

import com.elnovio.pc.domain.linkedobject.LinkedObjectContainer;
import gw.entity.ArrayPropertyReference;
import gw.api.system.database.SequenceUtil;
import gw.entity.EntityTypeReference;
import gw.job.JobProcess;
import gw.pc.assignment.entity.JobUserRoleAssignment;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;
import java.util.Date;

public interface Job extends KeyableBean, LinkedObjectContainer {
  EntityTypeReference<Job> TYPE = new EntityTypeReference<>(Job.class);
  ArrayPropertyReference PERIODS_PROP = new ArrayPropertyReference(Job.class, "Periods", PolicyPeriod.class, "Job");
  ArrayPropertyReference ROLEASSIGNMENTS_PROP = new ArrayPropertyReference(Job.class, "RoleAssignments", JobUserRoleAssignment.class, "Job");

  Policy getPolicy();

  void setPolicy(Policy policy);

  PolicyPeriod getLatestPeriod();

  void setLatestPeriod(PolicyPeriod period);

  String getJobNumber();

  void setJobNumber(String jobNumber);

  JobGroup getJobGroup();

  void setJobGroup(JobGroup group);

  PolicyPeriod[] getPeriods();

  void addToPeriods(PolicyPeriod period);

  void setDescription(String description);

  Date getCloseDate();

  void setCloseDate(Date closeDate);

  JobUserRoleAssignment[] getRoleAssignments();

  void addToRoleAssignments(JobUserRoleAssignment assignment);

  default UserRoleAssignmentDelegate getUserRoleAssignmentByRole(UserRole role) {
    for (JobUserRoleAssignment assignment : getRoleAssignments()) {
      if (role.equals(assignment.getRole())) {
        return assignment;
      }
    }
    return null;
  }

  /** Assigns the user and group in the role, replacing who held it. */
  default void assignUserRole(User user, Group group, UserRole role) {
    UserRoleAssignmentDelegate assignment = getUserRoleAssignmentByRole(role);
    if (assignment == null) {
      JobUserRoleAssignment created = JobUserRoleAssignment.TYPE.newInstance(getBundle());
      created.setRole(role);
      addToRoleAssignments(created);
      assignment = created;
    }
    assignment.setAssignedUser(user);
    assignment.setAssignedGroup(group);
  }

  /** The period this job works on: its latest. */
  default PolicyPeriod getPolicyPeriod() {
    return getLatestPeriod();
  }

  /** The process that moves a period of this job through its steps. */
  default JobProcess createJobProcess(PolicyPeriod period) {
    return new JobProcess(period);
  }

  /**
   * Starts this job on the based-on period's policy with a new period copied from it: it runs from
   * start to end, is edited from the edit effective date, keeps the policy number, is not cancelled
   * and is in the given status; it becomes the job's latest period.
   */
  default PolicyPeriod startPeriod(PolicyPeriod basedOn, Date start, Date end, Date editEffectiveDate, PolicyPeriodStatus status) {
    setPolicy(basedOn.getPolicy());
    if (getJobNumber() == null) {
      setJobNumber(String.valueOf(SequenceUtil.next(1000001, "JobNumber")));
    }
    PolicyPeriod period = basedOn.copyPeriod();
    period.setBasedOn(basedOn);
    period.setPolicyNumber(basedOn.getPolicyNumber());
    period.setPeriodWindow(start, end);
    period.setEditEffectiveDate(editEffectiveDate);
    period.setCancellationDate(null);
    period.setStatus(status);
    addToPeriods(period);
    setLatestPeriod(period);
    return period;
  }
}
