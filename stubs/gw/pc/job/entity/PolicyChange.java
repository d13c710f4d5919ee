// Stand-in for the platform's PolicyChange entity: the job that changes a bound policy from an
// effective date within the period in force then.
package gw.pc.job.entity;

import gw.entity.EntityTypeReference;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

import java.util.Date;

public interface PolicyChange extends Job {
  EntityTypeReference<PolicyChange> TYPE = new EntityTypeReference<>(PolicyChange.class);

  /** A new draft period, a copy of the bound period in force on the date, that the change edits from that date. */
  default void startJob(Policy policy, Date effectiveDate) {
    PolicyPeriod basedOn = policy.findBoundPeriod(effectiveDate);
    startPeriod(basedOn, basedOn.getPeriodStart(), basedOn.getPeriodEnd(), effectiveDate, PolicyPeriodStatus.TC_DRAFT.get());
  }
}
