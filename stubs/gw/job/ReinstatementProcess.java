// Stand-in for the platform's reinstatement process: binding the quoted reinstatement puts the
// policy back in force.
package gw.job;

import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

public class ReinstatementProcess extends JobProcess {
  public ReinstatementProcess(PolicyPeriod period) {
    super(period);
  }

  public void reinstate() {
    require("reinstate", PolicyPeriodStatus.TC_QUOTED);
    promote();
  }
}
