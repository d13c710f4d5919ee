package gw.api.util;

import com.elnovio.pl.system.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Utility methods to help minimize issues during testing due to running on particular days of the year, which might cause date math to fail.
 */
public class PCDateTestUtil {

    /**
     * Used to remove February 29th from use in testing. Tests referencing days
     * next to February 29th will fail with a space of one year if that date
     * falls on a leap year. Tests referencing the same date a year ago and a
     * year from now derived from the nonLeapDate will pass if the original date
     * is February 29th. Use this method for the 'base date' in testing scenarios
     * where dates may need to be backdated or incremented by 1 or more years.
     *
     * @param date base date which is valid for the origin term.
     * @return if the date is February 29, the previous day is substituted instead, otherwise it is returned unchanged.
     */
    public static Date makeNonLeapDate(Date date) {
      // The default offset of -1 moves Feb 29 back to Feb 28, which exists every year.
      return makeNonLeapDate(date, -1);
    }

    /**
     * Used to remove February 29th from use in testing. Tests referencing days
     * next to February 29th will fail with a space of one year if that date
     * falls on a leap year. Tests referencing the same date a year ago and a
     * year from now derived from the nonLeapDate will pass if the original date
     * is February 29th. Use this method for the 'base date' in testing scenarios
     * where dates may need to be backdated or incremented by 1 or more years.
     *
     * @param date base date which is valid for the origin term.
     * @param dayOffset number of days to offset the date by if it is February 29th.
     * @return if the date is February 29, the adjusted day is substituted instead, otherwise it is returned unchanged.
     */
    public static Date makeNonLeapDate(Date date, int dayOffset) {
        // Any other date comes back as the same instance, not a copy. A positive offset such as 1
        // moves Feb 29 to Mar 1.
        return isLeapDay(date) ? DateTimeUtil.addDays(date, dayOffset, 0, 0) : date;
    }

    /**
     * Returns true if the date is February 29 (false otherwise).
     *
     * @param date date to test.
     * @return true if the date is February 29, or false otherwise.
     */
    public static boolean isLeapDay(Date date) {
        // Month and day are read in the default time zone. A Date near midnight can therefore
        // count as Feb 29 on one machine and not on another.
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTime(date);
        boolean isFebruary = dateTime.get(Calendar.MONTH) == Calendar.FEBRUARY;
        boolean is29th = dateTime.get(Calendar.DAY_OF_MONTH) == 29;
        return isFebruary && is29th;
    }

}
