// Stand-in for the platform's AssignableQueue entity: a queue that activities can be assigned to.
package gw.pl.assignment.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface AssignableQueue extends KeyableBean {
  EntityTypeReference<AssignableQueue> TYPE = new EntityTypeReference<>(AssignableQueue.class);
}
