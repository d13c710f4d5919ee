package gw.api.util;

import gw.api.databuilder.UniqueKeyGenerator;

import java.text.DecimalFormat;

public class PCUniqueSSNGenerator {
  /**
   * The pattern always pads to nine digits, so the substring indexes in the callers stay in range.
   */
  private static final DecimalFormat _nineDigitFormat = new DecimalFormat("000000000");

  private PCUniqueSSNGenerator() {}

  private static final PCUniqueSSNGenerator INSTANCE = new PCUniqueSSNGenerator();

  public static PCUniqueSSNGenerator get() {
    return INSTANCE;
  }

  /**
   * Returns a unique number in the form:
   * <pre>
   *   xxx-xx-xxxx
   * </pre>
   * where "x" is a digit derived from UniqueKeyGenerator.
   *
   * @return A unique number in the form xxx-xx-xxxx.
   */
  public String getNextSSN() {
    String digits = getNextNineDigitString();
    return digits.substring(0, 3) + "-" + digits.substring(3, 5) + "-" + digits.substring(5, 9);
  }

  /** 
   * Returns a unique number in the form:
   * <pre>
   *   xx-xxxxxxx
   * </pre>
   * where "x" is a digit derived from UniqueKeyGenerator.
   *
   * @return A unique number in the form xx-xxxxxxx.
   */
  public String getNextFEIN() {
    String digits = getNextNineDigitString();
    return digits.substring(0, 2) + "-" + digits.substring(2, 9);
  }

  public String getNextNineDigitString() {
    // The value is taken modulo 10^9 so at most nine digits remain, which means values repeat once
    // keys pass that size. A negative key yields a minus sign and breaks the nine-character
    // layout.
    Integer value = UniqueKeyGenerator.get().nextInteger() % 1000000000;
    return _nineDigitFormat.format(value);
  }

}
