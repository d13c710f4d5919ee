// Stand-in for the platform's audit process: a quoted audit completes; an audit is waived (its
// audit information too) or withdrawn.
package gw.job;

import gw.pc.job.entity.Audit;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

public class AuditProcess extends JobProcess {
  public AuditProcess(PolicyPeriod period) {
    super(period);
  }

  public void complete() {
    require("complete", PolicyPeriodStatus.TC_QUOTED);
    move(PolicyPeriodStatus.TC_AUDITCOMPLETE.get());
    close();
  }

  public void waive() {
    require("waive", PolicyPeriodStatus.TC_DRAFT, PolicyPeriodStatus.TC_QUOTED);
    ((Audit) _period.getJob()).getAuditInformation().setFieldValue("Waive", true);
    move(PolicyPeriodStatus.TC_WAIVED.get());
    close();
  }

  public void withdraw() {
    withdrawJob();
  }
}
