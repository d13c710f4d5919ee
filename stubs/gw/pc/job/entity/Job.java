// Stand-in for the platform's Job entity: a job on a policy (submission, change, renewal, ...) and its latest period.
package gw.pc.job.entity;

import gw.entity.EntityTypeReference;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Job extends KeyableBean {
  EntityTypeReference<Job> TYPE = new EntityTypeReference<>(Job.class);

  Policy getPolicy();
  PolicyPeriod getLatestPeriod();
}
