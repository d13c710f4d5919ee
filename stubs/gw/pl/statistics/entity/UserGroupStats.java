// Stand-in for the platform's UserGroupStats entity: a statistics record of a user or group.
package gw.pl.statistics.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UserGroupStats extends KeyableBean {
  EntityTypeReference<UserGroupStats> TYPE = new EntityTypeReference<>(UserGroupStats.class);
}
