// Stand-in for the platform's SeriesAuditSchedulePattern: an audit schedule of a series of reports at a frequency.
package gw.api.productmodel;

import gw.pc.policy.audit.typekey.AuditFrequency;
import gw.pc.policy.audit.typekey.AuditIntervalComputeType;

public interface SeriesAuditSchedulePattern extends AuditSchedulePattern {
  ProductModelField<Integer, SeriesAuditSchedulePattern> CALENDAR_MONTH_ROUND_DATE = new ProductModelField<>("CalendarMonthRoundDate");
  ProductModelField<AuditFrequency, SeriesAuditSchedulePattern> FREQUENCY = new ProductModelField<>("Frequency");
  ProductModelField<AuditIntervalComputeType, SeriesAuditSchedulePattern> INTERVAL_COMPUTATION_TYPE = new ProductModelField<>("IntervalComputationType");
  ProductModelField<Integer, SeriesAuditSchedulePattern> MINIMUM_AUDIT_PERIOD_LENGTH = new ProductModelField<>("MinimumAuditPeriodLength");
  ProductModelField<Boolean, SeriesAuditSchedulePattern> EXCLUDE_LAST_AUDIT_PERIOD = new ProductModelField<>("ExcludeLastAuditPeriod");
}
