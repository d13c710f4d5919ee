// Stand-in for the platform's AuditSchedulePattern: an audit schedule: its method, type, and when reports start and fall due.
package gw.api.productmodel;

import gw.pc.policy.audit.typekey.AuditBusinessDayAdjust;
import gw.pc.policy.audit.typekey.AuditMethod;
import gw.pc.policy.audit.typekey.AuditReportDateDirection;
import gw.pc.policy.audit.typekey.AuditScheduleType;
import gw.pc.policy.audit.typekey.DateCalcUnit;
import java.math.BigDecimal;

public interface AuditSchedulePattern extends ProductModelClass {
  ProductModelField<String, AuditSchedulePattern> NAME = new ProductModelField<>("Name");
  ProductModelField<AuditMethod, AuditSchedulePattern> AUDIT_METHOD = new ProductModelField<>("AuditMethod");
  ProductModelField<AuditScheduleType, AuditSchedulePattern> TYPE = new ProductModelField<>("AuditScheduleType");
  ProductModelField<Boolean, AuditSchedulePattern> SERIES = new ProductModelField<>("Series");
  ProductModelField<Integer, AuditSchedulePattern> INIT_DELAY_AMOUNT = new ProductModelField<>("InitDelayAmount");
  ProductModelField<DateCalcUnit, AuditSchedulePattern> INIT_DELAY_UNIT = new ProductModelField<>("InitDelayUnit");
  ProductModelField<AuditReportDateDirection, AuditSchedulePattern> INIT_DELAY_DIRECTION = new ProductModelField<>("InitDelayDirection");
  ProductModelField<AuditBusinessDayAdjust, AuditSchedulePattern> INIT_BUSINESS_DAY_ADJUSTMENT = new ProductModelField<>("InitBusinessDayAdjustment");
  ProductModelField<Integer, AuditSchedulePattern> DUE_DELAY_AMOUNT = new ProductModelField<>("DueDelayAmount");
  ProductModelField<DateCalcUnit, AuditSchedulePattern> DUE_DELAY_UNIT = new ProductModelField<>("DueDelayUnit");
  ProductModelField<AuditReportDateDirection, AuditSchedulePattern> DUE_DELAY_DIRECTION = new ProductModelField<>("DueDelayDirection");
  ProductModelField<AuditBusinessDayAdjust, AuditSchedulePattern> DUE_BUSINESS_DAY_ADJUSTMENT = new ProductModelField<>("DueBusinessDayAdjustment");
  ProductModelField<String, AuditSchedulePattern> PAYMENT_PLAN_CODE = new ProductModelField<>("PaymentPlanCode");
  ProductModelField<BigDecimal, AuditSchedulePattern> REPORTING_DEFAULT_DEPOSIT_PCT = new ProductModelField<>("ReportingDefaultDepositPct");
}
