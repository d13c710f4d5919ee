/*
 * Prepares single checking audit schedule patterns with a default end date delay of zero business
 * days. The two with methods overwrite those values and return the builder for chaining.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.SingleCheckingAuditSchedulePatternInternal;

import gw.api.productmodel.SingleCheckingAuditSchedulePattern;
import gw.pc.policy.audit.typekey.DateCalcUnit;

public class SingleCheckingAuditSchedulePatternBuilder extends AuditSchedulePatternBuilderBase<SingleCheckingAuditSchedulePatternInternal, SingleCheckingAuditSchedulePatternBuilder> {

  public SingleCheckingAuditSchedulePatternBuilder() {
    super(SingleCheckingAuditSchedulePatternInternal.class);
    withEndDateDelayAmount(0);
    withEndDateDelayUnit(DateCalcUnit.TC_BUSINESSDAYS.get());
  }

  /**
   * Amount and unit are separate properties, so changing only the unit keeps the default amount of
   * 0.
   */
  public SingleCheckingAuditSchedulePatternBuilder withEndDateDelayAmount(Integer value) {
    set(SingleCheckingAuditSchedulePattern.END_DATE_DELAY_AMOUNT, value);
    return this;
  }

  public SingleCheckingAuditSchedulePatternBuilder withEndDateDelayUnit(DateCalcUnit value) {
    set(SingleCheckingAuditSchedulePattern.END_DATE_DELAY_UNIT, value);
    return this;
  }
}
