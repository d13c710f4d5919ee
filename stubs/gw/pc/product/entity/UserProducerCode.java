// Stand-in for the platform's UserProducerCode entity: a user who holds a role on a producer code.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.entity.Role;

public interface UserProducerCode extends KeyableBean {
  EntityTypeReference<UserProducerCode> TYPE = new EntityTypeReference<>(UserProducerCode.class);

  void setUser(User user);

  void setRole(Role role);
}
