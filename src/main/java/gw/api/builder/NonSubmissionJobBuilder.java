/*
 * Shared base for job builders that start from an existing bound policy period. Callers either
 * supply a based-on period or let maybeCreateBasedOnPeriod make one from a submission. The
 * effective date then comes, in order, from an explicit date, from a subclass default derived from
 * the based-on period, or from today. A post-process populator applies the policy number choice,
 * and withPolicyNumber and withUnassignedPolicyNumber exclude each other.
 */
package gw.api.builder;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.DateUtil;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.persistence.core.Bundle;

import java.util.Calendar;
import java.util.Date;

public abstract class NonSubmissionJobBuilder<B extends NonSubmissionJobBuilder<B>> extends JobBuilder<B> {

  protected PolicyPeriod _basedOnPeriod;
  protected String _policyNumber;
  protected Boolean _allowAnnualTermOnLeapDay = false;
  private boolean _withUnassignedPolicyNumber;

  protected NonSubmissionJobBuilder() {
    // A null date means it is derived later through getEffectiveDateOrDefaultFromBasedOnPeriod;
    // the product defaults to BusinessOwners until withProduct is called again.
    effectiveDate = null;
    _withUnassignedPolicyNumber = false;
    withProduct("BusinessOwners");

    // At post-process priority 0, an unassigned request clears the number; otherwise a non-null
    // _policyNumber replaces it, and null leaves the period's own number.
    addPopulator(POSTPROCESS_PRIORITY_0, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod period) {
        if (_withUnassignedPolicyNumber) {
          period.setPolicyNumber(null);
        } else if (_policyNumber != null) {
          period.setPolicyNumber(_policyNumber);
        }
      }
    });
  }

  /**
   * Provide a based-on period for the current builder, which allows running the builder multiple times where each run will
   * create a new policy period based on the same based-on period.
   *
   * @param basedOnPeriod the based-on period
   */
  public B withBasedOnPeriod(PolicyPeriod basedOnPeriod) {
    _basedOnPeriod = basedOnPeriod;
    // Clearing the date makes it follow the new based-on period, so an explicit effective date has
    // to be set after this call, not before.
    effectiveDate = null;
    return (B) this;
  }

  public Date getEffectiveDateOrDefaultFromBasedOnPeriod() {
    if (effectiveDate != null) {
      return effectiveDate;
    } else if (_basedOnPeriod != null) {
      return getDefaultEffectiveDateFromBasedOnPeriod(_basedOnPeriod);
    } else {
      final Date date = DateTimeUtil.getTodaysDate();
      // With no explicit date and no based-on period, today is used, except that February 29 moves
      // back one day to February 28.
      return isLeapDay(date) ? DateTimeUtil.addDays(date, -1, 0, 0) : date;
    }
  }

  /**
   * @param policyNumber If provided, will use the provided value.
   *                     If null, the period's policy number is left unchanged.
   */
  public B withPolicyNumber(String policyNumber) {
    // The check works on values: withPolicyNumber(null) leaves _policyNumber null, so
    // withUnassignedPolicyNumber may still follow it.
    if (_withUnassignedPolicyNumber) {
      throw new IllegalStateException("Either withUnassignedPolicyNumber() or withPolicyNumber() can be used but not both.");
    }
    _policyNumber = policyNumber;
    return (B) this;
  }

  public B withUnassignedPolicyNumber() {
    if (_policyNumber != null) {
      throw new IllegalStateException("Either withUnassignedPolicyNumber() or withPolicyNumber() can be used but not both.");
    }
    _withUnassignedPolicyNumber = true;
    return (B) this;
  }

  public B withBranchNumber(int branchNumber) {
    set(PolicyPeriod.BRANCHNUMBER_PROP.get(), branchNumber);
    return (B) this;
  }

  /**
   * If no based-on period exists, createBasedOnPeriod makes one in a separate bundle, which is
   * then committed. An explicit effective date, used for that submission, must equal the subclass
   * default for the new period ignoring time (checked only with assertions on), and is then
   * cleared. The period must be promoted, and it is added to the caller's bundle when it lives in
   * another one.
   */
  protected void maybeCreateBasedOnPeriod(Bundle bundle) {
    if (_basedOnPeriod == null) {
      final Bundle bundle2 = new EntityBundleImpl();
      _basedOnPeriod = createBasedOnPeriod(bundle2);
      if (effectiveDate != null) {
        assert DateUtil.compareIgnoreTime(effectiveDate, getDefaultEffectiveDateFromBasedOnPeriod(_basedOnPeriod)) == 0;
        effectiveDate = null;
      }
      bundle2.commit();
    }
    if (!_basedOnPeriod.isPromoted()) {
      throw new RuntimeException("BasedOn period should be bound.");
    }
    if (bundle.getBundle() != _basedOnPeriod.getBundle()) {
      _basedOnPeriod = bundle.add(_basedOnPeriod);
    }
  }

  protected PolicyPeriod getBasedOnPeriod() {
    return _basedOnPeriod;
  }

  protected void setBasedOnPeriod(PolicyPeriod basedOnPeriod) {
    _basedOnPeriod = basedOnPeriod;
  }

  protected PolicyPeriod createBasedOnPeriod(Bundle bundle) {
    return new SubmissionBuilder().withProduct(_product).withOffering(_offering)
        .withReportingPattern(_reportingPatternCode).withEffectiveDate(getEffectiveDateOrDefaultFromBasedOnPeriod()).create(bundle);
  }

  protected abstract Date getDefaultEffectiveDateFromBasedOnPeriod(PolicyPeriod period);

  /**
   * Whether to create a draft period, i.e., do nothing else.
   */
  public abstract B isDraft();

  /**
   * Whether to run quote().
   */
  public abstract B isQuoted();

  public abstract void bind();

  /**
   * Uses Calendar.getInstance, so the default time zone and locale decide which calendar day the
   * date falls on.
   */
  protected static boolean isLeapDay(Date date) {
    final Calendar dateTime = Calendar.getInstance();
    dateTime.setTime(date);
    final boolean isFebruary = dateTime.get(Calendar.MONTH) == Calendar.FEBRUARY;
    final boolean is29th = dateTime.get(Calendar.DAY_OF_MONTH) == 29;
    return isFebruary && is29th;
  }
}
