// Stand-in for the platform's date utility: builds and shifts dates in the default time zone.
package com.elnovio.pl.system.util;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeUtil {
  private DateTimeUtil() {
  }

  public static Date getNow() {
    return new Date();
  }

  /** The start of today. */
  public static Date getTodaysDate() {
    return trimToDay(getNow());
  }

  /** Midnight of the given day; month is 1 to 12. */
  public static Date newDate(int month, int day, int year) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(year, month - 1, day);
    return c.getTime();
  }

  public static Date addDays(Date date, int days, int hours, int minutes) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(Calendar.DAY_OF_MONTH, days);
    c.add(Calendar.HOUR_OF_DAY, hours);
    c.add(Calendar.MINUTE, minutes);
    return c.getTime();
  }

  /** The date moved by that many days; at midnight of that day when trimToDay is true. */
  public static Date addDays(Date date, int days, boolean trimToDay) {
    Date moved = addDays(date, days, 0, 0);
    return trimToDay ? trimToDay(moved) : moved;
  }

  public static Date addYears(Date date, int years) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(Calendar.YEAR, years);
    return c.getTime();
  }

  /** Midnight at the start of the given day; null for null. */
  public static Date trimToDay(Date date) {
    if (date == null) {
      return null;
    }
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTime();
  }
}
