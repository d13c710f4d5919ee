// Stand-in for the platform's argument checks: each throws IllegalArgumentException when its
// check fails.
package gw.pl.util;

public final class ArgCheck {
  private ArgCheck() {
  }

  public static void nonNull(Object value, String name) {
    if (value == null) {
      throw new IllegalArgumentException(name + " cannot be null");
    }
  }

  public static void nonNull(Object value, String name, String message) {
    if (value == null) {
      throw new IllegalArgumentException(name + message);
    }
  }

  public static void isTrue(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }
}
