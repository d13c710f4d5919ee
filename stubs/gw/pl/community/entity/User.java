// Stand-in for the platform's User entity: a user, with the credential it logs in with and its group memberships.
package gw.pl.community.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.entity.Credential;
import gw.pl.security.entity.UserRole;

public interface User extends KeyableBean {
  EntityTypeReference<User> TYPE = new EntityTypeReference<>(User.class);
  PropertyReference CREDENTIAL_PROP = new PropertyReference(User.class, "Credential");
  PropertyReference CONTACT_PROP = new PropertyReference(User.class, "Contact");
  PropertyReference ORGANIZATION_PROP = new PropertyReference(User.class, "Organization");
  PropertyReference EXTERNALUSER_PROP = new PropertyReference(User.class, "ExternalUser");
  ArrayPropertyReference ROLES_PROP = new ArrayPropertyReference(User.class, "Roles", UserRole.class, "User");
  ArrayPropertyReference GROUPUSERS_PROP = new ArrayPropertyReference(User.class, "GroupUsers", GroupUser.class, "User");

  Credential getCredential();

  Organization getOrganization();

  void setOrganization(Organization organization);

  void setExternalUser(Boolean externalUser);

  void addToRoles(UserRole role);

  GroupUser[] getGroupUsers();
}
