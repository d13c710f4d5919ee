// Stand-in for the platform's argument checks: throws when a condition does not hold.
package gw.pl.util;

public final class Throw {
  private Throw() {
  }

  public static void unless(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }
}
