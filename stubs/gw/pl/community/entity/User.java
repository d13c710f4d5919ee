// Stand-in for the platform's User entity: a user, with the credential it logs in with and its group memberships.
package gw.pl.community.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.entity.Credential;

public interface User extends KeyableBean {
  EntityTypeReference<User> TYPE = new EntityTypeReference<>(User.class);
  ArrayPropertyReference GROUPUSERS_PROP = new ArrayPropertyReference(User.class, "GroupUsers", GroupUser.class, "User");

  Credential getCredential();
  GroupUser[] getGroupUsers();
}
