// Stand-in for the platform's data generation helpers: numbers as zero-padded strings.
package gw.api.datagen;

public final class DatagenUtil {
  private DatagenUtil() {
  }

  /** The number, left-padded with zeros to at least the given width. */
  public static String intToStringWithPadding(int value, int width) {
    StringBuilder s = new StringBuilder(Integer.toString(value));
    while (s.length() < width) {
      s.insert(0, '0');
    }
    return s.toString();
  }
}
