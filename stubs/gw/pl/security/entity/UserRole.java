// Stand-in for the platform's UserRole entity: a role held by a user.
package gw.pl.security.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UserRole extends KeyableBean {
  EntityTypeReference<UserRole> TYPE = new EntityTypeReference<>(UserRole.class);

  void setRole(Role role);
}
