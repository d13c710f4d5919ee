// Stand-in for the platform's date utility of the scripting API: the current date and time.
package gw.api.util;

import java.util.Date;

public final class DateUtil {
  private DateUtil() {
  }

  public static Date currentDate() {
    return new Date();
  }
}
