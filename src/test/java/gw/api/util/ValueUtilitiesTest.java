/*
 * Checks that PCUniqueSSNGenerator hands out distinct, hyphen-formatted SSNs and FEINs, and that
 * PCDateTestUtil moves only leap days.
 */
package gw.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elnovio.pl.system.util.DateTimeUtil;

import java.util.Date;

import org.junit.Test;

public class ValueUtilitiesTest {

  @Test
  public void ssnAndFeinAreDistinctAndFormatted() {
    String first = PCUniqueSSNGenerator.get().getNextSSN();
    String second = PCUniqueSSNGenerator.get().getNextSSN();
    // An SSN is expected as 3-2-4 digits and an FEIN as 2-7 digits.
    assertTrue(first.matches("\\d{3}-\\d{2}-\\d{4}"));
    assertNotEquals(first, second);
    assertTrue(PCUniqueSSNGenerator.get().getNextFEIN().matches("\\d{2}-\\d{7}"));
  }

  @Test
  public void leapDaysMoveByTheOffsetAndOtherDaysStay() {
    Date leapDay = DateTimeUtil.newDate(2, 29, 2012);
    assertTrue(PCDateTestUtil.isLeapDay(leapDay));
    // With no offset, Feb 29 goes back one day to Feb 28. With offset 1, it goes forward one day
    // to Mar 1.
    assertEquals(DateTimeUtil.newDate(2, 28, 2012), PCDateTestUtil.makeNonLeapDate(leapDay));
    assertEquals(DateTimeUtil.newDate(3, 1, 2012), PCDateTestUtil.makeNonLeapDate(leapDay, 1));
    Date ordinary = DateTimeUtil.newDate(2, 28, 2013);
    assertFalse(PCDateTestUtil.isLeapDay(ordinary));
    // assertSame shows a non-leap date is returned as the same object, not a copy.
    assertSame(ordinary, PCDateTestUtil.makeNonLeapDate(ordinary, 1));
  }
}
