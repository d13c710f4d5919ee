// Stand-in for the platform's dependency set: hands out the single instances of the services the
// code asks for.
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.domain.community.UserFinder;
import com.elnovio.pl.domain.contact.config.ContactConfiguration;

public final class PLDependencies {
  private static final ContactConfiguration CONTACT_CONFIGURATION = new ContactConfiguration();
  private static final UserFinder USER_FINDER = new UserFinder();

  private PLDependencies() {
  }

  public static ContactConfiguration getContactConfiguration() {
    return CONTACT_CONFIGURATION;
  }

  public static UserFinder getUserFinder() {
    return USER_FINDER;
  }
}
