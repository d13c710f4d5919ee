// Stand-in for the platform's Group entity: a group of users.
package gw.pl.community.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Group extends KeyableBean {
  EntityTypeReference<Group> TYPE = new EntityTypeReference<>(Group.class);
}
