/*
 * Prepares series audit schedule patterns for tests. The constructor presets a monthly,
 * calendar-month series schedule. Each fluent method stores one property through the inherited set
 * call and returns the same builder for chaining. Defaults are stored first, so a later call that
 * sets the same property replaces them.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.SeriesAuditSchedulePatternInternal;

import gw.api.productmodel.SeriesAuditSchedulePattern;
import gw.pc.policy.audit.typekey.AuditFrequency;
import gw.pc.policy.audit.typekey.AuditIntervalComputeType;

import java.math.BigDecimal;

public class SeriesAuditSchedulePatternBuilder extends AuditSchedulePatternBuilderBase<SeriesAuditSchedulePatternInternal, SeriesAuditSchedulePatternBuilder> {

  public SeriesAuditSchedulePatternBuilder() {
    super(SeriesAuditSchedulePatternInternal.class);
    // The defaults are: series on, round date 15, monthly frequency, calendar-month intervals,
    // minimum period 15, a reporting plan code, deposit percentage 10, and the last period kept.
    withSeries(true);
    withCalendarMonthRoundDate(15);
    withFrequency(AuditFrequency.TC_MONTHLY.get());
    withIntervalComputationType(AuditIntervalComputeType.TC_CALENDARMONTH.get());
    withMinimumPeriodLength(15);
    withPaymentPlanCode("ReportingPlanId");
    withReportingDefaultDepositPct(new BigDecimal(10));
    includeLastAuditPeriod();
  }

  public SeriesAuditSchedulePatternBuilder withCalendarMonthRoundDate(int value) {
    set(SeriesAuditSchedulePattern.CALENDAR_MONTH_ROUND_DATE, value);
    return this;
  }

  public SeriesAuditSchedulePatternBuilder withFrequency(AuditFrequency value) {
    set(SeriesAuditSchedulePattern.FREQUENCY, value);
    return this;
  }

  public SeriesAuditSchedulePatternBuilder withIntervalComputationType(AuditIntervalComputeType value) {
    set(SeriesAuditSchedulePattern.INTERVAL_COMPUTATION_TYPE, value);
    return this;
  }

  public SeriesAuditSchedulePatternBuilder withMinimumPeriodLength(int value) {
    set(SeriesAuditSchedulePattern.MINIMUM_AUDIT_PERIOD_LENGTH, value);
    return this;
  }

  /**
   * Both last-period methods write the same exclude flag, so include stores false and exclude
   * stores true, and the call made last wins.
   */
  public SeriesAuditSchedulePatternBuilder includeLastAuditPeriod() {
    set(SeriesAuditSchedulePattern.EXCLUDE_LAST_AUDIT_PERIOD, false);
    return this;
  }

  public SeriesAuditSchedulePatternBuilder excludeLastAuditPeriod() {
    set(SeriesAuditSchedulePattern.EXCLUDE_LAST_AUDIT_PERIOD, true);
    return this;
  }
}
