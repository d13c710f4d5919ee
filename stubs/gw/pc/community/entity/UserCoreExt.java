// Stand-in for the platform's extension of the User entity: user type, producer-code security and
// authority profiles, on the same bean.
package gw.pc.community.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.PropertyReference;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;

public interface UserCoreExt extends User {
  PropertyReference USERTYPE_PROP = new PropertyReference(UserCoreExt.class, "UserType");
  PropertyReference USEPRODUCERCODESECURITY_PROP = new PropertyReference(UserCoreExt.class, "UseProducerCodeSecurity");
  ArrayPropertyReference USERAUTHORITYPROFILES_PROP = new ArrayPropertyReference(UserCoreExt.class, "UserAuthorityProfiles", UserAuthorityProfile.class, "User");

  void setUseProducerCodeSecurity(Boolean use);

  default void setOrganizationWithUpdate(Organization organization) {
    setOrganization(organization);
  }
}
