// Stand-in for the platform's logger categories: the loggers the code writes to.
package gw.api.system;

import java.util.logging.Logger;

public final class PCLoggerCategory {
  public static final Logger BUILDER = Logger.getLogger("Builder");

  private PCLoggerCategory() {
  }
}
