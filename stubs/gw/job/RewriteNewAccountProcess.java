// Stand-in for the platform's process of a rewrite onto a new account: binding the quoted period
// binds the new policy, with its own policy number.
package gw.job;

import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

public class RewriteNewAccountProcess extends JobProcess {
  public RewriteNewAccountProcess(PolicyPeriod period) {
    super(period);
  }

  public void rewriteNewAccount() {
    require("rewrite", PolicyPeriodStatus.TC_QUOTED);
    promote();
  }
}
