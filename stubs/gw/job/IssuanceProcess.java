// Stand-in for the platform's issuance process: issuing the quoted period binds and issues the
// policy.
package gw.job;

import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

public class IssuanceProcess extends JobProcess {
  public IssuanceProcess(PolicyPeriod period) {
    super(period);
  }

  @Override
  public void issue() {
    require("issue", PolicyPeriodStatus.TC_QUOTED);
    promote();
    super.issue();
  }
}
