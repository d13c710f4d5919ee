// Stand-in for the platform's GUID generator: a new random GUID.
package gw.pl.util;

import java.util.UUID;

public final class GUIDGenerator {
  private GUIDGenerator() {
  }

  public static String generateGUID() {
    return UUID.randomUUID().toString();
  }
}
