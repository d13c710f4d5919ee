/*
 * Builds audit schedule pattern product model objects, filling every required field with a default
 * in the constructor so that a bare builder already describes a complete pattern. Each with method
 * writes one property key through the inherited set and returns the builder cast to B, so calls
 * chain in the subclass's own type. The casts hold only when a subclass passes itself as B.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.AuditSchedulePatternInternal;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.productmodel.AuditSchedulePattern;
import gw.pc.policy.audit.typekey.AuditBusinessDayAdjust;
import gw.pc.policy.audit.typekey.AuditMethod;
import gw.pc.policy.audit.typekey.AuditReportDateDirection;
import gw.pc.policy.audit.typekey.AuditScheduleType;
import gw.pc.policy.audit.typekey.DateCalcUnit;

import java.math.BigDecimal;

public class AuditSchedulePatternBuilderBase<T extends AuditSchedulePatternInternal, B extends AuditSchedulePatternBuilderBase> extends ProductModelBuilderBase<T, B> {

  protected AuditSchedulePatternBuilderBase(Class<T> patternType) {
    super(patternType);

    // The prefix plus the generator's next id keeps each code distinct across builders, e.g. id 42
    // gives auditschedulepattern:42, and withCode copies that string into both the public id and
    // the name.
    withCode("auditschedulepattern:"+UniqueKeyGenerator.get().nextID());
    withMethod(AuditMethod.TC_PHYSICAL.get());
    withType(AuditScheduleType.TC_FINALAUDIT.get());
    withSeries(false);
    // Defaults: the initial date is 10 business days before and the due date 10 business days
    // after, both with actual-day adjustment. The payment plan code and deposit percentage get no
    // default.
    withInitDelayAmount(10);
    withInitDelayUnit(DateCalcUnit.TC_BUSINESSDAYS.get());
    withInitDelayDirection(AuditReportDateDirection.TC_BEFORE.get());
    withInitBusinessDayAdjustment(AuditBusinessDayAdjust.TC_ACTUALDAY.get());
    withDueDelayAmount(10);
    withDueDelayUnit(DateCalcUnit.TC_BUSINESSDAYS.get());
    withDueDelayDirection(AuditReportDateDirection.TC_AFTER.get());
    withDueBusinessDayAdjustment(AuditBusinessDayAdjust.TC_ACTUALDAY.get());
  }

  /**
   * Unlike the other with methods, this writes two properties from one value: the public id and
   * the name.
   */
  public B withCode(String value) {
    withPublicId(value);
    withName(value);
    return (B) this;
  }

  public B withMethod(AuditMethod value) {
    set(AuditSchedulePattern.AUDIT_METHOD, value);
    return (B) this;
  }

  public B withType(AuditScheduleType value) {
    set(AuditSchedulePattern.TYPE, value);
    return (B) this;
  }

  public B withSeries(Boolean value) {
    set(AuditSchedulePattern.SERIES, value);
    return (B) this;
  }

  public B withName(String value) {
    set(AuditSchedulePattern.NAME, value);
    return (B) this;
  }

  public B withInitDelayAmount(Integer value) {
    set(AuditSchedulePattern.INIT_DELAY_AMOUNT, value);
    return (B) this;
  }

  public B withInitDelayUnit(DateCalcUnit value) {
    set(AuditSchedulePattern.INIT_DELAY_UNIT, value);
    return (B) this;
  }

  public B withInitDelayDirection(AuditReportDateDirection value) {
    set(AuditSchedulePattern.INIT_DELAY_DIRECTION, value);
    return (B) this;
  }

  public B withInitBusinessDayAdjustment(AuditBusinessDayAdjust value) {
    set(AuditSchedulePattern.INIT_BUSINESS_DAY_ADJUSTMENT, value);
    return (B) this;
  }

  public B withDueDelayAmount(Integer value) {
    set(AuditSchedulePattern.DUE_DELAY_AMOUNT, value);
    return (B) this;
  }

  public B withDueDelayUnit(DateCalcUnit value) {
    set(AuditSchedulePattern.DUE_DELAY_UNIT, value);
    return (B) this;
  }

  public B withDueDelayDirection(AuditReportDateDirection value) {
    set(AuditSchedulePattern.DUE_DELAY_DIRECTION, value);
    return (B) this;
  }

  public B withDueBusinessDayAdjustment(AuditBusinessDayAdjust value) {
    set(AuditSchedulePattern.DUE_BUSINESS_DAY_ADJUSTMENT, value);
    return (B) this;
  }

  public B withPaymentPlanCode(String value) {
    set(AuditSchedulePattern.PAYMENT_PLAN_CODE, value);
    return (B) this;
  }

  public B withReportingDefaultDepositPct(BigDecimal value) {
    set(AuditSchedulePattern.REPORTING_DEFAULT_DEPOSIT_PCT, value);
    return (B) this;
  }
}
