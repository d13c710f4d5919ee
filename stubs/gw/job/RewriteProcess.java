// Stand-in for the platform's rewrite process: binding the quoted rewrite, under a new policy number
// when the rewrite changes it.
package gw.job;

import gw.pc.job.entity.Rewrite;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

public class RewriteProcess extends JobProcess {
  public RewriteProcess(PolicyPeriod period) {
    super(period);
  }

  public void rewrite() {
    require("rewrite", PolicyPeriodStatus.TC_QUOTED);
    if (((Rewrite) _period.getJob()).isChangePolicyNumber()) {
      _period.setPolicyNumber(null);
    }
    promote();
  }
}
