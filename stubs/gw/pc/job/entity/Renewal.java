// Stand-in for the platform's Renewal entity: the job that renews a policy into its next term,
// with the renewal workflow it starts and its notification dates.
package gw.pc.job.entity;

import gw.entity.EntityTypeReference;
import gw.job.JobProcess;
import gw.job.RenewalProcess;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.workflow.entity.PolicyPeriodWorkflow;
import gw.plugin.Plugins;
import gw.plugin.policyperiod.IPolicyTermPlugin;

import java.util.Date;

public interface Renewal extends Job {
  EntityTypeReference<Renewal> TYPE = new EntityTypeReference<>(Renewal.class);

  void setRenewalNotifDate(Date date);

  /**
   * A new period in a new term of the policy, copied from its latest bound period: it starts where
   * that period ends and runs for the product's default term; its renewal workflow is started.
   */
  default void startJob(Policy policy) {
    PolicyPeriod basedOn = policy.findBoundPeriod(null);
    Date start = basedOn.getPeriodEnd();
    Date end = Plugins.get(IPolicyTermPlugin.class).calculatePeriodEnd(start, policy.getProduct().getDefaultTermType(), basedOn);
    PolicyPeriod period = startPeriod(basedOn, start, end, start, PolicyPeriodStatus.TC_NEW.get());
    PolicyTerm term = PolicyTerm.TYPE.newInstance(getBundle());
    term.setPolicy(policy);
    period.setPolicyTerm(term);
    period.setFieldValue("TermNumber", basedOn.getFieldValue("TermNumber") == null ? 2 : (Integer) basedOn.getFieldValue("TermNumber") + 1);
    PolicyPeriodWorkflow workflow = PolicyPeriodWorkflow.TYPE.newInstance(getBundle());
    workflow.setState("Active");
    period.setActiveWorkflow(workflow);
  }

  default JobProcess createJobProcess(PolicyPeriod period) {
    return new RenewalProcess(period);
  }
}
