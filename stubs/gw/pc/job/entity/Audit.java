// Stand-in for the platform's Audit entity: the job that audits a period of a policy for one of
// its audit informations.
package gw.pc.job.entity;

import gw.entity.EntityTypeReference;
import gw.job.AuditProcess;
import gw.job.JobProcess;
import gw.pc.policy.audit.entity.AuditInformation;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

import java.util.Date;

public interface Audit extends Job {
  EntityTypeReference<Audit> TYPE = new EntityTypeReference<>(Audit.class);

  AuditInformation getAuditInformation();

  void setAuditInformation(AuditInformation info);

  /** A new draft period, copied from the bound period in force on the audit start date, that edits from that date. */
  default void startJob(Policy policy, Date auditStart) {
    PolicyPeriod basedOn = policy.findBoundPeriod(auditStart);
    startPeriod(basedOn, basedOn.getPeriodStart(), basedOn.getPeriodEnd(), auditStart, PolicyPeriodStatus.TC_DRAFT.get());
  }

  default JobProcess createJobProcess(PolicyPeriod period) {
    return new AuditProcess(period);
  }
}
