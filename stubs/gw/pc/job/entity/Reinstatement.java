// Stand-in for the platform's Reinstatement entity: the job that puts a cancelled policy back in
// force from the cancellation date.
package gw.pc.job.entity;

import gw.entity.EntityTypeReference;
import gw.job.JobProcess;
import gw.job.ReinstatementProcess;
import gw.pc.job.typekey.ReinstateCode;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

public interface Reinstatement extends Job {
  EntityTypeReference<Reinstatement> TYPE = new EntityTypeReference<>(Reinstatement.class);

  void setReinstateCode(ReinstateCode code);

  /** A new draft period, copied from the cancelled period, that edits from its cancellation date. */
  default void startJob(PolicyPeriod cancelled) {
    if (cancelled.getCancellationDate() == null) {
      throw new IllegalStateException("Cannot reinstate " + cancelled + ": it is not cancelled");
    }
    startPeriod(cancelled, cancelled.getPeriodStart(), cancelled.getPeriodEnd(), cancelled.getCancellationDate(), PolicyPeriodStatus.TC_DRAFT.get());
  }

  default JobProcess createJobProcess(PolicyPeriod period) {
    return new ReinstatementProcess(period);
  }
}
