/*
 * Reflects over TestConstants' public MonetaryAmount fields and rebuilds each expected amount from
 * the field name in the default currency. It also requires more than 100 such fields.
 */
package gw.testharness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gw.api.util.CurrencyUtil;
import gw.pl.currency.MonetaryAmount;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import org.junit.Test;

public class TestConstantsTest {

  /** Each amount equals what its name says: MINUS for the sign, _ for the decimal point, CENT(S) and MIL as units. */
  @Test
  public void everyAmountEqualsTheValueItsNameSays() throws IllegalAccessException {
    int checked = 0;
    for (Field field : TestConstants.class.getFields()) {
      if (field.getType() != MonetaryAmount.class) {
        continue;
      }
      String name = field.getName();
      boolean negative = name.startsWith("MINUS");
      // The number starts after the '$'. With no '$', indexOf returns -1 and the whole name is
      // used. A name like MINUS$2_5MIL would give "2_5", a unit of 1000000, and -2500000.00.
      String number = name.substring(name.indexOf('$') + 1);
      BigDecimal unit = BigDecimal.ONE;
      // Cutting at "CENT" handles both the CENT and CENTS spellings.
      if (number.endsWith("CENTS") || number.endsWith("CENT")) {
        number = number.substring(0, number.indexOf("CENT"));
        unit = new BigDecimal("0.01");
      } else if (number.endsWith("MIL")) {
        number = number.substring(0, number.length() - 3);
        unit = new BigDecimal("1000000");
      }
      // setScale(2) has no rounding mode, so a name needing more than two decimals makes it throw
      // ArithmeticException.
      BigDecimal expected = new BigDecimal(number.replace('_', '.')).multiply(unit).setScale(2);
      expected = negative ? expected.negate() : expected;
      assertEquals(name, new MonetaryAmount(expected, CurrencyUtil.getDefaultCurrency()), field.get(null));
      checked++;
    }
    // Guards against the loop quietly checking nothing if the field types or names stop matching.
    assertTrue(checked > 100);
  }
}
