// Stand-in for the platform's UW issue evaluator: before a period is bound, stops the bind when an
// active UW issue of the period has no approval.
package gw.job;

import gw.pc.policy.entity.UWIssue;
import gw.pc.policy.period.entity.PolicyPeriod;

public class JobProcessUWIssueEvaluator {
  /** An evaluator that raises nothing, for tests that skip UW issue evaluation. */
  public static final JobProcessUWIssueEvaluator NO_OP_EVALUATOR = new JobProcessUWIssueEvaluator() {
    @Override
    public void evaluate(PolicyPeriod period) {
      // skipping evaluation is this evaluator's purpose
    }
  };

  public void evaluate(PolicyPeriod period) {
    for (UWIssue issue : period.getUWIssuesIncludingSoftDeleted()) {
      if (issue.isActive() && !issue.isHasApprovalOrRejection()) {
        throw new IllegalStateException("Cannot bind " + period + ": UW issue " + issue.getIssueKey() + " is not approved");
      }
    }
  }
}
