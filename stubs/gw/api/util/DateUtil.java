// Stand-in for the platform's date utility: the current date.
package gw.api.util;

import java.util.Date;

public final class DateUtil {
  private DateUtil() {
  }

  public static Date currentDate() {
    return new Date();
  }
}
