// Stand-in for the platform's SingleCheckingAuditSchedulePattern: an audit schedule of one checking audit after the end date.
package gw.api.productmodel;

import gw.pc.policy.audit.typekey.DateCalcUnit;

public interface SingleCheckingAuditSchedulePattern extends AuditSchedulePattern {
  ProductModelField<Integer, SingleCheckingAuditSchedulePattern> END_DATE_DELAY_AMOUNT = new ProductModelField<>("EndDateDelayAmount");
  ProductModelField<DateCalcUnit, SingleCheckingAuditSchedulePattern> END_DATE_DELAY_UNIT = new ProductModelField<>("EndDateDelayUnit");
}
