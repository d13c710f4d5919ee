// Stand-in for the platform's exception utility: rethrows an exception unchecked.
package gw.pl.util;

public final class ExceptionUtil {
  private ExceptionUtil() {
  }

  /** Throws a runtime exception or error as it is, and any other exception wrapped in a RuntimeException. */
  public static void throwUnchecked(Throwable t) {
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    }
    if (t instanceof Error) {
      throw (Error) t;
    }
    throw new RuntimeException(t);
  }
}
