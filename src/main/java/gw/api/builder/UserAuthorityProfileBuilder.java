/*
 * Builds the link entity between a user and an underwriting authority profile; each side can be
 * given as an entity or as a builder.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.community.entity.UWAuthorityProfile;
import gw.pc.community.entity.UserAuthorityProfile;
import gw.pc.community.entity.UserCoreExt;

public class UserAuthorityProfileBuilder extends DataBuilder<UserAuthorityProfile, UserAuthorityProfileBuilder> {
  /**
   * Protected, so instances come from this package, as UserBuilder creates them when adding
   * authority profiles.
   */
  protected UserAuthorityProfileBuilder() {
    super(UserAuthorityProfile.TYPE.get());
  }

  public UserAuthorityProfileBuilder withUser(UserCoreExt user) {
    set(UserAuthorityProfile.USER_PROP.get(), user);
    return this;
  }

  /**
   * The builder overloads pass the builder itself to set, not a built entity.
   */
  public UserAuthorityProfileBuilder withUser(UserBuilder user) {
    set(UserAuthorityProfile.USER_PROP.get(), user);
    return this;
  }

  public UserAuthorityProfileBuilder withAuthorityProfile(UWAuthorityProfile profile) {
    set(UserAuthorityProfile.UWAUTHORITYPROFILE_PROP.get(), profile);
    return this;
  }

  public UserAuthorityProfileBuilder withAuthorityProfile(UWAuthorityProfileBuilder profile) {
    set(UserAuthorityProfile.UWAUTHORITYPROFILE_PROP.get(), profile);
    return this;
  }
}
