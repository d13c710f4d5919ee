// Stand-in for the platform's string utility: formats a number with a decimal pattern.
package gw.api.util;

import java.text.DecimalFormat;

public final class StringUtil {
  private StringUtil() {
  }

  public static String formatNumber(double number, String pattern) {
    return new DecimalFormat(pattern).format(number);
  }
}
