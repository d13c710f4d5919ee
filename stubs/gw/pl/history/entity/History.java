// Stand-in for the platform's History entity: an entry in the history of an account, policy term or job.
package gw.pl.history.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface History extends KeyableBean {
  EntityTypeReference<History> TYPE = new EntityTypeReference<>(History.class);
}
