// Stand-in for the platform's Cancellation entity: the job that cancels a bound policy from an
// effective date, with its source, reason and refund calculation method.
package gw.pc.job.entity;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.entity.EntityTypeReference;
import gw.job.CancellationProcess;
import gw.job.JobProcess;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.CalculationMethod;
import gw.pc.policy.typekey.CancellationSource;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.policy.typekey.ReasonCode;

import java.util.Date;

public interface Cancellation extends Job {
  EntityTypeReference<Cancellation> TYPE = new EntityTypeReference<>(Cancellation.class);

  void setCancelReasonCode(ReasonCode code);

  void setSource(CancellationSource source);

  void setRefundCalcMethod(CalculationMethod method);

  /**
   * A flat cancellation takes effect at the period start; any other from today, kept within the
   * period.
   */
  default Date getDefaultEffectiveDate(PolicyPeriod period, CalculationMethod method) {
    if (CalculationMethod.TC_FLAT.get().equals(method)) {
      return period.getPeriodStart();
    }
    Date today = DateTimeUtil.getTodaysDate();
    if (today.before(period.getPeriodStart())) {
      return period.getPeriodStart();
    }
    return today.before(period.getPeriodEnd()) ? today : period.getPeriodStart();
  }

  /** A new period, copied from the bound period in force on the date, that cancels the policy from then. */
  default void startJob(Policy policy, Date effectiveDate, CalculationMethod method) {
    setRefundCalcMethod(method);
    PolicyPeriod basedOn = policy.findBoundPeriod(effectiveDate);
    startPeriod(basedOn, basedOn.getPeriodStart(), basedOn.getPeriodEnd(), effectiveDate, PolicyPeriodStatus.TC_NEW.get());
  }

  default JobProcess createJobProcess(PolicyPeriod period) {
    return new CancellationProcess(period);
  }
}
