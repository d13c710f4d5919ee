/*
 * Builds an audit job and returns its policy period rather than the Audit itself. createBean takes
 * a ready AuditInformation or builds one, starts the audit job on that information's policy, and
 * returns the new period. Two late populators then drive the job process to the requested status
 * through reflective calls, and apply the optional close date and creator assignment. Status,
 * dates and assignments stay in fields until those populators run.
 */
package gw.api.builder;

import com.elnovio.pc.domain.assignment.impl.UserRoleAssignmentImpl;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.job.IJobProcess;
import gw.lang.reflect.ReflectUtil;
import gw.pc.assignment.typekey.UserRoleConstants;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.job.entity.Audit;
import gw.pc.job.entity.Job;
import gw.pc.policy.audit.entity.AuditInformation;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;

import java.util.Date;

/**
 * Generates Audit objects.
 */
public class AuditBuilder extends DataBuilder<PolicyPeriod, AuditBuilder> {
  /**
   * Used only when no ready AuditInformation is set; createBean builds it in the same bundle.
   */
  AuditInformationBuilder _auditInformationBuilder;
  AuditInformation _auditInformation;
  /**
   * Defaults to DRAFT; if set to null, the switch in the status populator throws
   * NullPointerException.
   */
  AuditStatus _status;
  private Date jobCloseDate; // closeDate of the Job associated with the returned PeriodUnderAudit
  private UserCoreExt _userAssignment;
  private GroupCoreExt _groupAssignment;

  public AuditBuilder() {
    super(PolicyPeriod.TYPE.get());
    withStatus(AuditStatus.DRAFT);

    // Applies the status by calling process methods by name; COMPLETE quotes first and then
    // completes, and DRAFT leaves the job as started.
    addPopulator(Integer.MAX_VALUE - 8, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod auditPeriod) {
        switch (_status) {
          case DRAFT:
            break;
          case QUOTED:
            quote(auditPeriod);
            break;
          case WITHDRAWN:
            withdraw(auditPeriod);
            break;
          case COMPLETE:
            quote(auditPeriod);
            complete(auditPeriod);
            break;
          case WAIVED:
            waive(auditPeriod);
            break;
          default:
            throw new IllegalStateException("Unsupported status");
        }
      }
    });
    // Registered one order step after the status populator; applies the close date and the creator
    // assignment to the period's job.
    addPopulator(Integer.MAX_VALUE - 7, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(
          PolicyPeriod policyPeriod) {
        if (jobCloseDate != null) {
          policyPeriod.getJob().setCloseDate(jobCloseDate);
        }

        if (_userAssignment != null) {

          Job job = policyPeriod.getJob();
          // Reuses an existing creator assignment when there is one; the group is applied only on
          // that path, because the new-assignment call below takes just the user.
          UserRoleAssignmentDelegate existingAssignment = job.getUserRoleAssignmentByRole(UserRoleConstants.TC_CREATOR.get());
          if (existingAssignment != null) {
            existingAssignment.setAssignedUser(_userAssignment);
            if (_groupAssignment != null) {
              existingAssignment.setAssignedGroup(_groupAssignment);
            }
          } else {
            UserRoleAssignmentImpl.assignUserToOwnerAsCreator(_userAssignment, job);
          }
        }
      }
    });

  }

  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    AuditInformation auditInformation;
    // A ready AuditInformation takes precedence over the builder; with neither set, creation
    // fails.
    if (_auditInformation != null) {
      auditInformation = _auditInformation;
    } else {
      if (_auditInformationBuilder == null) {
        throw new IllegalStateException("No AuditInformation or AuditInformationBuilder was specified");
      }
      auditInformation = _auditInformationBuilder.create(context.getBundle());
    }
    Audit audit = Audit.TYPE.newInstance(context.getBundle().getBundle());

    // A missing received date falls back to the due date before the information is attached to the
    // audit.
    if (auditInformation.getReceivedDate() == null) {
      auditInformation.setReceivedDate(auditInformation.getDueDate());
    }
    audit.setAuditInformation(auditInformation);
    // Reads the policy through the generic field accessor and starts the job at the audit period
    // start date; the period returned below comes from this job.
    audit.startJob((Policy) auditInformation.getFieldValue(AuditInformation.POLICY_PROP.get()), auditInformation.getAuditPeriodStartDate());
    return audit.getPolicyPeriod();
  }

  public static void quote(PolicyPeriod auditPeriod) {
    invokeProcessMethod(auditPeriod, "requestQuote");
  }

  public static void withdraw(PolicyPeriod auditPeriod) {
    invokeProcessMethod(auditPeriod, "withdraw");
  }

  public static void complete(PolicyPeriod auditPeriod) {
    invokeProcessMethod(auditPeriod, "complete");
  }

  public static void waive(PolicyPeriod auditPeriod) {
    invokeProcessMethod(auditPeriod, "waive");
  }

  /**
   * Looks up the period's job process and invokes the named method reflectively with the given
   * args, so the method name is resolved only at run time.
   */
  public static void invokeProcessMethod(PolicyPeriod branch, String methodName, Object... args) {
    IJobProcess jobProcess = branch.getJobProcessInternal();
    ReflectUtil.invokeMethod(jobProcess, methodName, args);
  }

  public AuditBuilder withAuditInformation(AuditInformationBuilder auditInformationBuilder) {
    _auditInformationBuilder = auditInformationBuilder;
    return this;
  }

  public AuditBuilder withAuditInformation(AuditInformation auditInformation) {
    _auditInformation = auditInformation;
    return this;
  }

  public AuditBuilder withCloseDate(Date jobCloseDate) {
    this.jobCloseDate = jobCloseDate;
    return this;
  }

  public AuditBuilder isComplete() {
    return withStatus(AuditStatus.COMPLETE);
  }

  public AuditBuilder isDraft() {
    return withStatus(AuditStatus.DRAFT);
  }

  public AuditBuilder isQuoted() {
    return withStatus(AuditStatus.QUOTED);
  }

  public AuditBuilder isWaived() {
    return withStatus(AuditStatus.WAIVED);
  }

  public AuditBuilder isWithdrawn() {
    return withStatus(AuditStatus.WITHDRAWN);
  }

  public AuditBuilder withStatus(AuditStatus status) {
    _status = status;
    return this;
  }

  /**
   * Takes effect only when a user is set; a group given without a user is ignored.
   */
  public final AuditBuilder withUserAssignment(UserCoreExt user) {
    _userAssignment = user;
    return this;
  }

  public final AuditBuilder withGroupAssignment(GroupCoreExt group) {
    _groupAssignment = group;
    return this;
  }
}
