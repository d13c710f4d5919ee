/*
 * Holds shared fixed values for tests: money amounts in the default currency, percentage figures
 * as BigDecimal, and a few calendar dates. Every field is implicitly public, static and final
 * because it sits in an interface, so a test class can implement the interface or import it
 * statically and then use names such as $100 or MINUS$50 directly. None of the initializers is a
 * compile-time constant, so they all run top to bottom the first time any field is read. After
 * that, each name refers to one object that every user shares for the life of the JVM.
 */
package gw.testharness;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.util.MonetaryAmounts;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This class defines regularly referenced constants
 */
public interface TestConstants {
  //Monetary Amounts
  public final static MonetaryAmount MINUS$7000 = MonetaryAmounts.ofDefaultCurrency("-7000.00");
  /**
   * Negative amounts use the MINUS$ prefix and are parsed from signed decimal strings, so
   * MINUS$5000 holds -5000.00. The block runs from the largest magnitude down to MINUS$1. A
   * negative constant has a positive twin only where one is declared below: $5000 exists, but
   * $7000 and $1900 do not.
   */
  public final static MonetaryAmount MINUS$5000 = MonetaryAmounts.ofDefaultCurrency("-5000.00");
  /**
   * If ofDefaultCurrency throws for any one of these strings, the whole interface fails to
   * initialise. The first access then raises ExceptionInInitializerError and later accesses raise
   * NoClassDefFoundError, so one bad literal anywhere in this list breaks every test that touches
   * any constant here, not only the one that uses it.
   */
  public final static MonetaryAmount MINUS$2000 = MonetaryAmounts.ofDefaultCurrency("-2000.00");
  /**
   * Each amount is created once, when the interface is first initialised, in whatever currency
   * ofDefaultCurrency picks at that moment. Tests that reach these fields after changing the
   * default currency still get amounts made in the earlier one.
   */
  public final static MonetaryAmount MINUS$1900 = MonetaryAmounts.ofDefaultCurrency("-1900.00");
  public final static MonetaryAmount MINUS$1800 = MonetaryAmounts.ofDefaultCurrency("-1800.00");
  public final static MonetaryAmount MINUS$1700 = MonetaryAmounts.ofDefaultCurrency("-1700.00");
  public final static MonetaryAmount MINUS$1600 = MonetaryAmounts.ofDefaultCurrency("-1600.00");
  public final static MonetaryAmount MINUS$1500 = MonetaryAmounts.ofDefaultCurrency("-1500.00");
  public final static MonetaryAmount MINUS$1400 = MonetaryAmounts.ofDefaultCurrency("-1400.00");
  public final static MonetaryAmount MINUS$1300 = MonetaryAmounts.ofDefaultCurrency("-1300.00");
  public final static MonetaryAmount MINUS$1200 = MonetaryAmounts.ofDefaultCurrency("-1200.00");
  public final static MonetaryAmount MINUS$1100 = MonetaryAmounts.ofDefaultCurrency("-1100.00");
  public final static MonetaryAmount MINUS$1000 = MonetaryAmounts.ofDefaultCurrency("-1000.00");
  public final static MonetaryAmount MINUS$900 = MonetaryAmounts.ofDefaultCurrency("-900.00");
  public final static MonetaryAmount MINUS$800 = MonetaryAmounts.ofDefaultCurrency("-800.00");
  public final static MonetaryAmount MINUS$700 = MonetaryAmounts.ofDefaultCurrency("-700.00");
  public final static MonetaryAmount MINUS$600 = MonetaryAmounts.ofDefaultCurrency("-600.00");
  public final static MonetaryAmount MINUS$500 = MonetaryAmounts.ofDefaultCurrency("-500.00");
  public final static MonetaryAmount MINUS$400 = MonetaryAmounts.ofDefaultCurrency("-400.00");
  public final static MonetaryAmount MINUS$300 = MonetaryAmounts.ofDefaultCurrency("-300.00");
  /**
   * The negative list is not a regular series: after the hundreds it holds -225.00 and -220.00 and
   * then steps by 25 down to -100.00. A test needing another value, such as -250.00, has none to
   * reuse and must build its own or add one here.
   */
  public final static MonetaryAmount MINUS$225 = MonetaryAmounts.ofDefaultCurrency("-225.00");
  public final static MonetaryAmount MINUS$220 = MonetaryAmounts.ofDefaultCurrency("-220.00");
  public final static MonetaryAmount MINUS$200 = MonetaryAmounts.ofDefaultCurrency("-200.00");
  public final static MonetaryAmount MINUS$175 = MonetaryAmounts.ofDefaultCurrency("-175.00");
  public final static MonetaryAmount MINUS$150 = MonetaryAmounts.ofDefaultCurrency("-150.00");
  public final static MonetaryAmount MINUS$125 = MonetaryAmounts.ofDefaultCurrency("-125.00");
  public final static MonetaryAmount MINUS$100 = MonetaryAmounts.ofDefaultCurrency("-100.00");
  public final static MonetaryAmount MINUS$90 = MonetaryAmounts.ofDefaultCurrency("-90.00");
  public final static MonetaryAmount MINUS$80 = MonetaryAmounts.ofDefaultCurrency("-80.00");
  public final static MonetaryAmount MINUS$74 = MonetaryAmounts.ofDefaultCurrency("-74.00");
  public final static MonetaryAmount MINUS$70 = MonetaryAmounts.ofDefaultCurrency("-70.00");
  public final static MonetaryAmount MINUS$60 = MonetaryAmounts.ofDefaultCurrency("-60.00");
  public final static MonetaryAmount MINUS$55 = MonetaryAmounts.ofDefaultCurrency("-55.00");
  public final static MonetaryAmount MINUS$50 = MonetaryAmounts.ofDefaultCurrency("-50.00");
  public final static MonetaryAmount MINUS$40 = MonetaryAmounts.ofDefaultCurrency("-40.00");
  public final static MonetaryAmount MINUS$35 = MonetaryAmounts.ofDefaultCurrency("-35.00");
  public final static MonetaryAmount MINUS$30 = MonetaryAmounts.ofDefaultCurrency("-30.00");
  public final static MonetaryAmount MINUS$25 = MonetaryAmounts.ofDefaultCurrency("-25.00");
  public final static MonetaryAmount MINUS$20 = MonetaryAmounts.ofDefaultCurrency("-20.00");
  public final static MonetaryAmount MINUS$10 = MonetaryAmounts.ofDefaultCurrency("-10.00");
  /**
   * From MINUS$10 down to MINUS$1, every whole dollar has a constant, so a test can pick any
   * single-digit negative amount by name.
   */
  public final static MonetaryAmount MINUS$9 = MonetaryAmounts.ofDefaultCurrency("-9.00");
  public final static MonetaryAmount MINUS$8 = MonetaryAmounts.ofDefaultCurrency("-8.00");
  public final static MonetaryAmount MINUS$7 = MonetaryAmounts.ofDefaultCurrency("-7.00");
  public final static MonetaryAmount MINUS$6 = MonetaryAmounts.ofDefaultCurrency("-6.00");
  public final static MonetaryAmount MINUS$5 = MonetaryAmounts.ofDefaultCurrency("-5.00");
  public final static MonetaryAmount MINUS$4 = MonetaryAmounts.ofDefaultCurrency("-4.00");
  public final static MonetaryAmount MINUS$3 = MonetaryAmounts.ofDefaultCurrency("-3.00");
  public final static MonetaryAmount MINUS$2 = MonetaryAmounts.ofDefaultCurrency("-2.00");
  public final static MonetaryAmount MINUS$1 = MonetaryAmounts.ofDefaultCurrency("-1.00");
  /**
   * Sub-dollar amounts are written with two decimals, so $1CENT is 0.01 and $10CENTS is 0.10.
   * Building them from strings keeps them exact, while a double literal such as 0.1 or 0.11 has no
   * exact binary form.
   */
  public final static MonetaryAmount $1CENT = MonetaryAmounts.ofDefaultCurrency("0.01");
  public final static MonetaryAmount $2CENTS = MonetaryAmounts.ofDefaultCurrency("0.02");
  public final static MonetaryAmount $10CENTS = MonetaryAmounts.ofDefaultCurrency("0.10");
  public final static MonetaryAmount $11CENTS = MonetaryAmounts.ofDefaultCurrency("0.11");
  /**
   * $0 is a zero amount written as 0.00 in the default currency, for comparing a total or balance
   * against zero in the same currency as the other constants.
   */
  public final static MonetaryAmount $0 = MonetaryAmounts.ofDefaultCurrency("0.00");
  /**
   * The positive amounts use the same naming with no prefix. The dollar sign is a legal Java
   * identifier character, so $1 is an ordinary field name holding 1.00.
   */
  public final static MonetaryAmount $1 = MonetaryAmounts.ofDefaultCurrency("1.00");
  public final static MonetaryAmount $2 = MonetaryAmounts.ofDefaultCurrency("2.00");
  public final static MonetaryAmount $3 = MonetaryAmounts.ofDefaultCurrency("3.00");
  public final static MonetaryAmount $4 = MonetaryAmounts.ofDefaultCurrency("4.00");
  public final static MonetaryAmount $5 = MonetaryAmounts.ofDefaultCurrency("5.00");
  public final static MonetaryAmount $6 = MonetaryAmounts.ofDefaultCurrency("6.00");
  public final static MonetaryAmount $7 = MonetaryAmounts.ofDefaultCurrency("7.00");
  public final static MonetaryAmount $8 = MonetaryAmounts.ofDefaultCurrency("8.00");
  public final static MonetaryAmount $9 = MonetaryAmounts.ofDefaultCurrency("9.00");
  public final static MonetaryAmount $10 = MonetaryAmounts.ofDefaultCurrency("10.00");
  public final static MonetaryAmount $11 = MonetaryAmounts.ofDefaultCurrency("11.00");
  public final static MonetaryAmount $12 = MonetaryAmounts.ofDefaultCurrency("12.00");
  public final static MonetaryAmount $13 = MonetaryAmounts.ofDefaultCurrency("13.00");
  public final static MonetaryAmount $14 = MonetaryAmounts.ofDefaultCurrency("14.00");
  public final static MonetaryAmount $15 = MonetaryAmounts.ofDefaultCurrency("15.00");
  /**
   * Whole-dollar steps run unbroken from $1 to $15, then skip $16 and $17 and resume at $18. From
   * here on the list holds only selected values rather than a full range, so check that a name
   * exists before relying on it.
   */
  public final static MonetaryAmount $18 = MonetaryAmounts.ofDefaultCurrency("18.00");
  public final static MonetaryAmount $19 = MonetaryAmounts.ofDefaultCurrency("19.00");
  public final static MonetaryAmount $20 = MonetaryAmounts.ofDefaultCurrency("20.00");
  public final static MonetaryAmount $21 = MonetaryAmounts.ofDefaultCurrency("21.00");
  public final static MonetaryAmount $23 = MonetaryAmounts.ofDefaultCurrency("23.00");
  public final static MonetaryAmount $25 = MonetaryAmounts.ofDefaultCurrency("25.00");
  public final static MonetaryAmount $27 = MonetaryAmounts.ofDefaultCurrency("27.00");
  public final static MonetaryAmount $29 = MonetaryAmounts.ofDefaultCurrency("29.00");
  public final static MonetaryAmount $30 = MonetaryAmounts.ofDefaultCurrency("30.00");
  public final static MonetaryAmount $31 = MonetaryAmounts.ofDefaultCurrency("31.00");
  public final static MonetaryAmount $35 = MonetaryAmounts.ofDefaultCurrency("35.00");
  public final static MonetaryAmount $40 = MonetaryAmounts.ofDefaultCurrency("40.00");
  public final static MonetaryAmount $45 = MonetaryAmounts.ofDefaultCurrency("45.00");
  public final static MonetaryAmount $50 = MonetaryAmounts.ofDefaultCurrency("50.00");
  /**
   * Nearby values such as $50, $51, $53, $54 and $55 are separate constants with no arithmetic
   * link between them. Each is parsed on its own from its literal.
   */
  public final static MonetaryAmount $51 = MonetaryAmounts.ofDefaultCurrency("51.00");
  public final static MonetaryAmount $53 = MonetaryAmounts.ofDefaultCurrency("53.00");
  public final static MonetaryAmount $54 = MonetaryAmounts.ofDefaultCurrency("54.00");
  public final static MonetaryAmount $55 = MonetaryAmounts.ofDefaultCurrency("55.00");
  public final static MonetaryAmount $59 = MonetaryAmounts.ofDefaultCurrency("59.00");
  public final static MonetaryAmount $60 = MonetaryAmounts.ofDefaultCurrency("60.00");
  public final static MonetaryAmount $61 = MonetaryAmounts.ofDefaultCurrency("61.00");
  public final static MonetaryAmount $63 = MonetaryAmounts.ofDefaultCurrency("63.00");
  public final static MonetaryAmount $70 = MonetaryAmounts.ofDefaultCurrency("70.00");
  public final static MonetaryAmount $74 = MonetaryAmounts.ofDefaultCurrency("74.00");
  public final static MonetaryAmount $75 = MonetaryAmounts.ofDefaultCurrency("75.00");
  public final static MonetaryAmount $77 = MonetaryAmounts.ofDefaultCurrency("77.00");
  public final static MonetaryAmount $80 = MonetaryAmounts.ofDefaultCurrency("80.00");
  public final static MonetaryAmount $81 = MonetaryAmounts.ofDefaultCurrency("81.00");
  public final static MonetaryAmount $85 = MonetaryAmounts.ofDefaultCurrency("85.00");
  public final static MonetaryAmount $90 = MonetaryAmounts.ofDefaultCurrency("90.00");
  public final static MonetaryAmount $91 = MonetaryAmounts.ofDefaultCurrency("91.00");
  public final static MonetaryAmount $93 = MonetaryAmounts.ofDefaultCurrency("93.00");
  public final static MonetaryAmount $94 = MonetaryAmounts.ofDefaultCurrency("94.00");
  public final static MonetaryAmount $95 = MonetaryAmounts.ofDefaultCurrency("95.00");
  public final static MonetaryAmount $96 = MonetaryAmounts.ofDefaultCurrency("96.00");
  public final static MonetaryAmount $98 = MonetaryAmounts.ofDefaultCurrency("98.00");
  public final static MonetaryAmount $99 = MonetaryAmounts.ofDefaultCurrency("99.00");
  public final static MonetaryAmount $100 = MonetaryAmounts.ofDefaultCurrency("100.00");
  public final static MonetaryAmount $101 = MonetaryAmounts.ofDefaultCurrency("101.00");
  public final static MonetaryAmount $103 = MonetaryAmounts.ofDefaultCurrency("103.00");
  public final static MonetaryAmount $105 = MonetaryAmounts.ofDefaultCurrency("105.00");
  public final static MonetaryAmount $110 = MonetaryAmounts.ofDefaultCurrency("110.00");
  public final static MonetaryAmount $120 = MonetaryAmounts.ofDefaultCurrency("120.00");
  public final static MonetaryAmount $125 = MonetaryAmounts.ofDefaultCurrency("125.00");
  public final static MonetaryAmount $150 = MonetaryAmounts.ofDefaultCurrency("150.00");
  public final static MonetaryAmount $165 = MonetaryAmounts.ofDefaultCurrency("165.00");
  public final static MonetaryAmount $175 = MonetaryAmounts.ofDefaultCurrency("175.00");
  public final static MonetaryAmount $180 = MonetaryAmounts.ofDefaultCurrency("180.00");
  public final static MonetaryAmount $190 = MonetaryAmounts.ofDefaultCurrency("190.00");
  public final static MonetaryAmount $198 = MonetaryAmounts.ofDefaultCurrency("198.00");
  public final static MonetaryAmount $200 = MonetaryAmounts.ofDefaultCurrency("200.00");
  public final static MonetaryAmount $210 = MonetaryAmounts.ofDefaultCurrency("210.00");
  public final static MonetaryAmount $220 = MonetaryAmounts.ofDefaultCurrency("220.00");
  public final static MonetaryAmount $225 = MonetaryAmounts.ofDefaultCurrency("225.00");
  public final static MonetaryAmount $250 = MonetaryAmounts.ofDefaultCurrency("250.00");
  public final static MonetaryAmount $275 = MonetaryAmounts.ofDefaultCurrency("275.00");
  public final static MonetaryAmount $300 = MonetaryAmounts.ofDefaultCurrency("300.00");
  public final static MonetaryAmount $325 = MonetaryAmounts.ofDefaultCurrency("325.00");
  public final static MonetaryAmount $350 = MonetaryAmounts.ofDefaultCurrency("350.00");
  /**
   * $353_34 uses the underscore in place of the decimal point, so it is 353.34, not 35,334. The
   * same pattern gives $1000_50 = 1000.50 and $1234_23 = 1234.23.
   */
  public final static MonetaryAmount $353_34 = MonetaryAmounts.ofDefaultCurrency("353.34");
  public final static MonetaryAmount $365 = MonetaryAmounts.ofDefaultCurrency("365.00");
  public final static MonetaryAmount $366 = MonetaryAmounts.ofDefaultCurrency("366.00");
  public final static MonetaryAmount $400 = MonetaryAmounts.ofDefaultCurrency("400.00");
  public final static MonetaryAmount $450 = MonetaryAmounts.ofDefaultCurrency("450.00");
  public final static MonetaryAmount $500 = MonetaryAmounts.ofDefaultCurrency("500.00");
  public final static MonetaryAmount $550 = MonetaryAmounts.ofDefaultCurrency("550.00");
  public final static MonetaryAmount $600 = MonetaryAmounts.ofDefaultCurrency("600.00");
  public final static MonetaryAmount $650 = MonetaryAmounts.ofDefaultCurrency("650.00");
  public final static MonetaryAmount $700 = MonetaryAmounts.ofDefaultCurrency("700.00");
  public final static MonetaryAmount $750 = MonetaryAmounts.ofDefaultCurrency("750.00");
  public final static MonetaryAmount $800 = MonetaryAmounts.ofDefaultCurrency("800.00");
  public final static MonetaryAmount $880 = MonetaryAmounts.ofDefaultCurrency("880.00");
  public final static MonetaryAmount $850 = MonetaryAmounts.ofDefaultCurrency("850.00");
  public final static MonetaryAmount $900 = MonetaryAmounts.ofDefaultCurrency("900.00");
  public final static MonetaryAmount $950 = MonetaryAmounts.ofDefaultCurrency("950.00");
  /**
   * From $1000 upward, the constants step by 25 or 100 up to $1275, then jump to selected
   * thousands, so the largest declared value below $2000 is $1800.
   */
  public final static MonetaryAmount $1000 = MonetaryAmounts.ofDefaultCurrency("1000.00");
  public final static MonetaryAmount $1000_50 = MonetaryAmounts.ofDefaultCurrency("1000.50");
  public final static MonetaryAmount $1025 = MonetaryAmounts.ofDefaultCurrency("1025.00");
  public final static MonetaryAmount $1050 = MonetaryAmounts.ofDefaultCurrency("1050.00");
  public final static MonetaryAmount $1075 = MonetaryAmounts.ofDefaultCurrency("1075.00");
  public final static MonetaryAmount $1100 = MonetaryAmounts.ofDefaultCurrency("1100.00");
  public final static MonetaryAmount $1200 = MonetaryAmounts.ofDefaultCurrency("1200.00");
  public final static MonetaryAmount $1234_23 = MonetaryAmounts.ofDefaultCurrency("1234.23");
  public final static MonetaryAmount $1275 = MonetaryAmounts.ofDefaultCurrency("1275.00");
  public final static MonetaryAmount $1500 = MonetaryAmounts.ofDefaultCurrency("1500.00");
  public final static MonetaryAmount $1600 = MonetaryAmounts.ofDefaultCurrency("1600.00");
  public final static MonetaryAmount $1700 = MonetaryAmounts.ofDefaultCurrency("1700.00");
  public final static MonetaryAmount $1800 = MonetaryAmounts.ofDefaultCurrency("1800.00");
  public final static MonetaryAmount $2000 = MonetaryAmounts.ofDefaultCurrency("2000.00");
  public final static MonetaryAmount $3000 = MonetaryAmounts.ofDefaultCurrency("3000.00");
  public final static MonetaryAmount $5000 = MonetaryAmounts.ofDefaultCurrency("5000.00");
  public final static MonetaryAmount $5100 = MonetaryAmounts.ofDefaultCurrency("5100.00");
  public final static MonetaryAmount $8000 = MonetaryAmounts.ofDefaultCurrency("8000.00");
  /**
   * Large round figures keep two decimals in their strings like every other amount, so $10000 is
   * 10000.00 and $500000 is 500000.00.
   */
  public final static MonetaryAmount $10000 = MonetaryAmounts.ofDefaultCurrency("10000.00");
  public final static MonetaryAmount $15000 = MonetaryAmounts.ofDefaultCurrency("15000.00");
  public final static MonetaryAmount $30000 = MonetaryAmounts.ofDefaultCurrency("30000.00");
  public final static MonetaryAmount $50000 = MonetaryAmounts.ofDefaultCurrency("50000.00");
  public final static MonetaryAmount $100000 = MonetaryAmounts.ofDefaultCurrency("100000.00");
  public final static MonetaryAmount $500000 = MonetaryAmounts.ofDefaultCurrency("500000.00");
  /**
   * The MIL suffix counts millions: $1MIL is 1000000.00 and $5MIL is 5000000.00, so a test can
   * pass a seven-figure amount without writing out the zeros.
   */
  public final static MonetaryAmount $1MIL = MonetaryAmounts.ofDefaultCurrency("1000000.00");
  public final static MonetaryAmount $2MIL = MonetaryAmounts.ofDefaultCurrency("2000000.00");
  public final static MonetaryAmount $3MIL = MonetaryAmounts.ofDefaultCurrency("3000000.00");
  public final static MonetaryAmount $4MIL = MonetaryAmounts.ofDefaultCurrency("4000000.00");
  public final static MonetaryAmount $5MIL = MonetaryAmounts.ofDefaultCurrency("5000000.00");
  /**
   * $1_5MIL reads as 1.5 million, that is 1500000.00, with the underscore again standing for the
   * decimal point. It is declared after $5MIL, not between $1MIL and $2MIL.
   */
  public final static MonetaryAmount $1_5MIL = MonetaryAmounts.ofDefaultCurrency("1500000.00");

  //Percentages
  public final static BigDecimal PERCENT_0 = new BigDecimal("0.0");
  /**
   * Percentages are plain BigDecimal values on a 0 to 100 scale, not fractions, and carry no
   * currency. PERCENT_5 holds 5.0, so applying it to 200.00 means 200.00 × 5.0 / 100 = 10.00.
   */
  public final static BigDecimal PERCENT_1 = new BigDecimal("1.0");
  public final static BigDecimal PERCENT_2 = new BigDecimal("2.0");
  public final static BigDecimal PERCENT_3 = new BigDecimal("3.0");
  public final static BigDecimal PERCENT_4 = new BigDecimal("4.0");
  public final static BigDecimal PERCENT_5 = new BigDecimal("5.0");
  public final static BigDecimal PERCENT_6 = new BigDecimal("6.0");
  public final static BigDecimal PERCENT_7 = new BigDecimal("7.0");
  public final static BigDecimal PERCENT_8 = new BigDecimal("8.0");
  public final static BigDecimal PERCENT_9 = new BigDecimal("9.0");
  /**
   * Each whole percentage is built from a string with one decimal place, so its BigDecimal scale
   * is 1. BigDecimal.equals treats 10.0 and 10 as different values, so use compareTo when the
   * other side may carry another scale; 10.0 compareTo 10 returns 0.
   */
  public final static BigDecimal PERCENT_10 = new BigDecimal("10.0");
  public final static BigDecimal PERCENT_11 = new BigDecimal("11.0");
  public final static BigDecimal PERCENT_12 = new BigDecimal("12.0");
  public final static BigDecimal PERCENT_15 = new BigDecimal("15.0");
  public final static BigDecimal PERCENT_20 = new BigDecimal("20.0");
  public final static BigDecimal PERCENT_22_5 = new BigDecimal("22.5");
  /**
   * PERCENT_23_79 is 23.79 and so has a scale of 2, unlike the scale 1 of its neighbours,
   * PERCENT_22_5 included at 22.5. Products with it gain one more decimal place than products with
   * the others.
   */
  public final static BigDecimal PERCENT_23_79 = new BigDecimal("23.79");
  public final static BigDecimal PERCENT_25 = new BigDecimal("25.0");
  public final static BigDecimal PERCENT_33 = new BigDecimal("33.0");
  /**
   * PERCENT_100 is 100.0. Dividing a percentage by it with BigDecimal.divide needs no rounding
   * mode, because a quotient by 100 always terminates: 33.0 / 100.0 gives 0.33 exactly, and 25.0 /
   * 100.0 gives 0.25.
   */
  public final static BigDecimal PERCENT_100 = new BigDecimal("100.0");

  //Dates
  public final static Date JAN_1_2010 = DateTimeUtil.newDate(1, 1, 2010);
  /**
   * The dates come from DateTimeUtil.newDate with arguments passed month, day and year, matching
   * the names, so APR_1_2010 passes (4, 1, 2010). Each is built once when the interface
   * initialises, so every reader sees the same java.util.Date object.
   */
  public final static Date APR_1_2010 = DateTimeUtil.newDate(4, 1, 2010);
  public final static Date JUN_1_2010 = DateTimeUtil.newDate(6, 1, 2010);
  public final static Date SEP_1_2010 = DateTimeUtil.newDate(9, 1, 2010);
  /**
   * JAN_1_2011 falls one calendar year after JAN_1_2010. That is 365 days, since 2010 is not a
   * leap year, and FEB_1_2011 follows it by 31 days.
   */
  public final static Date JAN_1_2011 = DateTimeUtil.newDate(1, 1, 2011);
  /**
   * java.util.Date is mutable, so calling setTime on one of these shared objects would change it
   * for every later reader in the same JVM. Take a copy, for example new
   * Date(FEB_1_2011.getTime()), before adjusting one.
   */
  public final static Date FEB_1_2011 = DateTimeUtil.newDate(2, 1, 2011);

}
