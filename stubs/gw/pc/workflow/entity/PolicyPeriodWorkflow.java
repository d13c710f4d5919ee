// Stand-in for the platform's PolicyPeriodWorkflow entity: the workflow a job starts on a period,
// with its state (Active until completed).
package gw.pc.workflow.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyPeriodWorkflow extends KeyableBean {
  EntityTypeReference<PolicyPeriodWorkflow> TYPE = new EntityTypeReference<>(PolicyPeriodWorkflow.class);

  void setState(String state);
}
