// Stand-in for the platform's date utility of the scripting API: the current date and time, date
// comparison by day and shifts by minutes, years and business days.
package gw.api.util;

import com.elnovio.pl.system.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

public final class DateUtil {
  private DateUtil() {
  }

  public static Date currentDate() {
    return new Date();
  }

  /** Compares the days of the dates, ignoring their times. */
  public static int compareIgnoreTime(Date a, Date b) {
    return DateTimeUtil.trimToDay(a).compareTo(DateTimeUtil.trimToDay(b));
  }

  public static Date addMinutes(Date date, int minutes) {
    return DateTimeUtil.addDays(date, 0, 0, minutes);
  }

  public static Date addYears(Date date, int years) {
    return DateTimeUtil.addYears(date, years);
  }

  /** Moves the date by that many weekdays (Monday to Friday), forward or back. */
  public static Date addBusinessDays(Date date, int days) {
    // Holidays count as business days here, unlike the platform's business calendar.
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    int step = days < 0 ? -1 : 1;
    for (int left = Math.abs(days); left > 0; ) {
      c.add(Calendar.DAY_OF_MONTH, step);
      int weekday = c.get(Calendar.DAY_OF_WEEK);
      if (weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY) {
        left--;
      }
    }
    return c.getTime();
  }
}
