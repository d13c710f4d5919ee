// Stand-in for the platform's cancellation process: a cancellation is scheduled for a date, or
// cancels the policy at once from its edit effective date.
package gw.job;

import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

import java.util.Date;

public class CancellationProcess extends JobProcess {
  public CancellationProcess(PolicyPeriod period) {
    super(period);
  }

  /** The period will cancel the policy on the date. */
  public void scheduleCancellation(Date date) {
    require("schedule", PolicyPeriodStatus.TC_NEW, PolicyPeriodStatus.TC_DRAFT, PolicyPeriodStatus.TC_QUOTED);
    _period.setCancellationDate(date);
    move(PolicyPeriodStatus.TC_CANCELING.get());
  }

  /** Binds the cancellation: the policy is cancelled from the edit effective date. */
  public void cancelImmediately() {
    require("cancel", PolicyPeriodStatus.TC_NEW, PolicyPeriodStatus.TC_DRAFT, PolicyPeriodStatus.TC_QUOTED, PolicyPeriodStatus.TC_CANCELING);
    _period.setCancellationDate(_period.getEditEffectiveDate());
    promote();
  }
}
