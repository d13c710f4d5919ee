// Stand-in for the platform's UserAuthorityProfile entity: links a user to a UW authority profile.
package gw.pc.community.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UserAuthorityProfile extends KeyableBean {
  EntityTypeReference<UserAuthorityProfile> TYPE = new EntityTypeReference<>(UserAuthorityProfile.class);
  PropertyReference USER_PROP = new PropertyReference(UserAuthorityProfile.class, "User");
  PropertyReference UWAUTHORITYPROFILE_PROP = new PropertyReference(UserAuthorityProfile.class, "UWAuthorityProfile");
}
