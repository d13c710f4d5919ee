// Stand-in for the platform's dependency set: hands out the single instances of the services the
// code asks for. When it starts, the shipped carrier organization is stored.
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.domain.community.CarrierOrganizationData;
import com.elnovio.pl.domain.community.OrganizationFinder;
import com.elnovio.pl.domain.community.UserFinder;
import com.elnovio.pl.domain.contact.config.ContactConfiguration;
import com.elnovio.pl.domain.security.RoleFinder;

public final class PLDependencies {
  private static final ContactConfiguration CONTACT_CONFIGURATION = new ContactConfiguration();
  /** The mode the server was started in: development unless the system property server.mode says "prod". */
  private static final ServerMode SERVER_MODE = new ServerMode(!"prod".equalsIgnoreCase(System.getProperty("server.mode", "dev")));
  private static final OrganizationFinder ORGANIZATION_FINDER = new OrganizationFinder();
  private static final RoleFinder ROLE_FINDER = new RoleFinder();
  private static final UserFinder USER_FINDER = new UserFinder();

  static {
    CarrierOrganizationData.load(ORGANIZATION_FINDER);
  }

  private PLDependencies() {
  }

  public static ContactConfiguration getContactConfiguration() {
    return CONTACT_CONFIGURATION;
  }

  public static ServerMode getServerMode() {
    return SERVER_MODE;
  }

  public static OrganizationFinder getOrganizationFinder() {
    return ORGANIZATION_FINDER;
  }

  public static RoleFinder getRoleFinder() {
    return ROLE_FINDER;
  }

  public static UserFinder getUserFinder() {
    return USER_FINDER;
  }
}
