// Stand-in for the platform's Credential entity: the user name a user logs in with.
package gw.pl.security.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Credential extends KeyableBean {
  EntityTypeReference<Credential> TYPE = new EntityTypeReference<>(Credential.class);
  PropertyReference USERNAME_PROP = new PropertyReference(Credential.class, "UserName");

  String getUserName();

  void setUserName(String userName);
}
