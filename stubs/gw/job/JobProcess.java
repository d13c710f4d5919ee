// Stand-in for the platform's job process of a period: a plain state machine over the period's
// status. Each step checks the status it starts from, runs the validator or UW issue evaluator it
// needs, and moves the period (and closes the job where the step ends it). The steps every job has
// are here; a job's own steps are in its process, which extends this one.
package gw.job;

import com.elnovio.pc.domain.policy.period.impl.PolicyPeriodImpl;

import gw.api.job.IJobProcess;
import gw.api.system.database.SequenceUtil;
import gw.api.util.DateUtil;
import gw.pc.account.typekey.AccountStatus;
import gw.pc.job.entity.Job;
import gw.pc.job.entity.Submission;
import gw.pc.billing.typekey.FinalAuditOption;
import gw.pc.policy.audit.entity.AuditInformation;
import gw.pc.policy.audit.typekey.AuditScheduleType;
import gw.pc.job.typekey.BindOption;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pl.validation.typekey.ValidationLevel;
import gw.pc.financials.typekey.RatingStyle;

import java.util.Date;

public class JobProcess implements IJobProcess {
  protected final PolicyPeriod _period;
  private JobProcessValidator _validator = new JobProcessValidator();
  private JobProcessUWIssueEvaluator _evaluator = new JobProcessUWIssueEvaluator();

  public JobProcess(PolicyPeriod period) {
    _period = period;
  }

  public JobProcessValidator getJobProcessValidator() {
    return _validator;
  }

  public void setJobProcessValidator(JobProcessValidator validator) {
    _validator = validator;
  }

  public JobProcessUWIssueEvaluator getJobProcessEvaluator() {
    return _evaluator;
  }

  public void setJobProcessEvaluator(JobProcessUWIssueEvaluator evaluator) {
    _evaluator = evaluator;
  }

  public void start() {
    beginEditing();
  }

  /** A new, renewing, draft or quoted period becomes a draft. */
  public void beginEditing() {
    require("edit", PolicyPeriodStatus.TC_NEW, PolicyPeriodStatus.TC_RENEWING, PolicyPeriodStatus.TC_DRAFT, PolicyPeriodStatus.TC_QUOTED);
    move(PolicyPeriodStatus.TC_DRAFT.get());
  }

  public void edit() {
    beginEditing();
  }

  public void requestQuote() {
    require("quote", PolicyPeriodStatus.TC_DRAFT, PolicyPeriodStatus.TC_QUOTED);
    _period.syncComputedValues();
    _validator.validate(_period, "quote");
    move(PolicyPeriodStatus.TC_QUOTED.get());
  }

  /** The validation level and rating style change nothing here: there is no rating. */
  public void requestQuote(ValidationLevel level, RatingStyle style) {
    requestQuote();
  }

  /** Binds the quoted period with a policy number and activates the account; issues it too unless the submission binds only. */
  public void bind() {
    require("bind", PolicyPeriodStatus.TC_QUOTED);
    promote();
    Job job = _period.getJob();
    if (!(job instanceof Submission) || !BindOption.TC_BINDONLY.get().equals(((Submission) job).getBindOption())) {
      issue();
    }
  }

  /**
   * Validates and evaluates the period for binding and binds it, with a policy number when it has
   * none; its job closes and the account becomes active.
   */
  protected void promote() {
    _validator.validate(_period, "bind");
    _evaluator.evaluate(_period);
    if (_period.getPolicyNumber() == null) {
      _period.setPolicyNumber(String.valueOf(SequenceUtil.next(5000001, "PolicyNumber")));
    }
    move(PolicyPeriodStatus.TC_BOUND.get());
    close();
    _period.getPolicy().getAccount().setAccountStatus(AccountStatus.TC_ACTIVE.get());
  }

  /**
   * Issues the bound policy: it gets its issue date, and a term with a final audit gets the final
   * audit's information, for the period's window, when it has none; it is started 10 business days
   * before the window's end and due 10 business days after it.
   */
  public void issue() {
    require("issue", PolicyPeriodStatus.TC_BOUND);
    if (_period.getPolicy().getIssueDate() == null) {
      _period.getPolicy().setIssueDate(new Date());
    }
    AuditScheduleType finalAudit = AuditScheduleType.TC_FINALAUDIT.get();
    if (FinalAuditOption.TC_YES.get().equals(_period.getPolicyTerm().getFinalAuditOption())) {
      for (AuditInformation existing : _period.getAuditInformations()) {
        if (finalAudit.equals(existing.getAuditScheduleType())) {
          return;
        }
      }
      AuditInformation info = AuditInformation.TYPE.newInstance(_period.getBundle());
      info.setFieldValue("AuditScheduleType", finalAudit);
      info.setFieldValue("Policy", _period.getPolicy());
      info.setFieldValue("PolicyTerm", _period.getPolicyTerm());
      info.setFieldValue("AuditPeriodStartDate", _period.getPeriodStart());
      info.setFieldValue("AuditPeriodEndDate", _period.getPeriodEnd());
      info.setFieldValue("InitDate", DateUtil.addBusinessDays(_period.getPeriodEnd(), -10));
      info.setFieldValue("DueDate", DateUtil.addBusinessDays(_period.getPeriodEnd(), 10));
    }
  }

  public void withdrawJob() {
    end("withdraw", PolicyPeriodStatus.TC_WITHDRAWN.get());
  }

  public void declineJob() {
    end("decline", PolicyPeriodStatus.TC_DECLINED.get());
  }

  public void notTakeJob() {
    end("not take", PolicyPeriodStatus.TC_NOTTAKEN.get());
  }

  public void expireJob() {
    end("expire", PolicyPeriodStatus.TC_EXPIRED.get());
  }

  protected void end(String step, PolicyPeriodStatus status) {
    require(step, PolicyPeriodStatus.TC_NEW, PolicyPeriodStatus.TC_DRAFT, PolicyPeriodStatus.TC_QUOTED);
    move(status);
    close();
  }

  protected void close() {
    if (_period.getJob().getCloseDate() == null) {
      _period.getJob().setCloseDate(new Date());
    }
  }

  /** Moves the period to the status and raises the event of the change on it. */
  protected void move(PolicyPeriodStatus status) {
    _period.setStatus(status);
    ((PolicyPeriodImpl) _period).addEvent("PolicyPeriodStatusChanged:" + status.getCode());
  }

  @SafeVarargs
  protected final void require(String step, gw.entity.TypeKeyReference<PolicyPeriodStatus>... from) {
    for (gw.entity.TypeKeyReference<PolicyPeriodStatus> status : from) {
      if (status.get().equals(_period.getStatus())) {
        return;
      }
    }
    throw new IllegalStateException("Cannot " + step + " " + _period + " in status " + _period.getStatus());
  }
}
