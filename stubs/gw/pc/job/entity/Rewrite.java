// Stand-in for the platform's Rewrite entity: the job that rewrites a cancelled policy, for the
// full term, a new term or the remainder of the term, keeping or changing its policy number.
package gw.pc.job.entity;

import gw.entity.EntityTypeReference;
import gw.job.JobProcess;
import gw.job.RewriteProcess;
import gw.pc.job.typekey.RewriteType;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pc.policy.typekey.PolicyPeriodStatus;

import java.util.Date;

public interface Rewrite extends Job {
  EntityTypeReference<Rewrite> TYPE = new EntityTypeReference<>(Rewrite.class);

  RewriteType getRewriteType();

  void setRewriteType(RewriteType type);

  boolean isChangePolicyNumber();

  void setChangePolicyNumber(Boolean change);

  /** A new draft period from the start to the end, copied from the policy's latest bound period; a new term rewrite starts a new term. */
  default void startJob(Policy policy, Date start, Date end) {
    PolicyPeriod basedOn = policy.findBoundPeriod(null);
    PolicyPeriod period = startPeriod(basedOn, start, end, start, PolicyPeriodStatus.TC_DRAFT.get());
    if (RewriteType.getTypeKey("RewriteNewTerm").equals(getRewriteType())) {
      PolicyTerm term = PolicyTerm.TYPE.newInstance(getBundle());
      term.setPolicy(policy);
      period.setPolicyTerm(term);
    }
  }

  default JobProcess createJobProcess(PolicyPeriod period) {
    return new RewriteProcess(period);
  }
}
