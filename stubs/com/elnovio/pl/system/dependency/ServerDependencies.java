// Stand-in for the platform's server dependency set: hands out the one system configuration.
package com.elnovio.pl.system.dependency;

import gw.api.system.SystemConfiguration;

public final class ServerDependencies {
  private static final SystemConfiguration SYSTEM_CONFIGURATION = new SystemConfiguration();

  private ServerDependencies() {
  }

  public static SystemConfiguration getSystemConfiguration() {
    return SYSTEM_CONFIGURATION;
  }
}
