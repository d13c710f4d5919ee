// Stand-in for the platform's WorkflowWorkItem entity: a queued step of a workflow.
package gw.pl.workflow.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface WorkflowWorkItem extends KeyableBean {
  EntityTypeReference<WorkflowWorkItem> TYPE = new EntityTypeReference<>(WorkflowWorkItem.class);
}
