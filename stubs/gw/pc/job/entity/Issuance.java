// Stand-in for the platform's Issuance entity: the job that issues a policy whose submission was
// bound only.
package gw.pc.job.entity;

import gw.entity.EntityTypeReference;
import gw.job.IssuanceProcess;
import gw.job.JobProcess;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

public interface Issuance extends Job {
  EntityTypeReference<Issuance> TYPE = new EntityTypeReference<>(Issuance.class);

  /** A new draft period, copied from the policy's latest bound period. */
  default void startJob(Policy policy) {
    if (policy.getIssueDate() != null) {
      throw new IllegalStateException("Policy " + policy + " is already issued");
    }
    PolicyPeriod basedOn = policy.findBoundPeriod(null);
    startPeriod(basedOn, basedOn.getPeriodStart(), basedOn.getPeriodEnd(), basedOn.getPeriodStart(), PolicyPeriodStatus.TC_DRAFT.get());
  }

  default JobProcess createJobProcess(PolicyPeriod period) {
    return new IssuanceProcess(period);
  }
}
