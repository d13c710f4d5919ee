// Stand-in for the platform's GroupUser entity: a user's membership of a group.
package gw.pl.community.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface GroupUser extends KeyableBean {
  EntityTypeReference<GroupUser> TYPE = new EntityTypeReference<>(GroupUser.class);

  Group getGroup();
}
