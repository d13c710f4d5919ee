// Stand-in for the platform's PolicyPeriod entity: one period of a policy, made by a job, in a policy term.
package gw.pc.policy.period.entity;

import gw.entity.EntityTypeReference;
import gw.pc.job.entity.Job;
import gw.pc.policy.entity.Policy;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyPeriod extends KeyableBean {
  EntityTypeReference<PolicyPeriod> TYPE = new EntityTypeReference<>(PolicyPeriod.class);

  Job getJob();
  Policy getPolicy();
  PolicyTerm getPolicyTerm();
}
