/*
 * Builds ImpactTestingPolicyPeriod entities, which tie together an original, a test and a baseline
 * policy period for one impact test case. The prep and run phases each have their own progress,
 * result and error message. Each period setter takes either a built PolicyPeriod or a JobBuilder,
 * and the test case can be a built entity or a builder. A populator registered in the constructor
 * copies the account number and policy number from the original period onto the record. So an
 * original period must be supplied before the bean is built.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.rating.impact.entity.ImpactTestingPolicyPeriod;
import gw.pc.rating.impact.entity.ImpactTestingTestCase;
import gw.pc.rating.impact.typekey.ImpactTestingJobProgress;
import gw.pc.rating.impact.typekey.ImpactTestingPrepResult;
import gw.pc.rating.impact.typekey.ImpactTestingRunResult;

public class ImpactTestingPolicyPeriodBuilder extends DataBuilder<ImpactTestingPolicyPeriod, ImpactTestingPolicyPeriodBuilder>{

  public ImpactTestingPolicyPeriodBuilder() {
    super(ImpactTestingPolicyPeriod.TYPE.get());
    // The populator reads getOriginalPeriod() without a null check. Building without calling
    // withOriginalPeriod ends in a NullPointerException here.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<ImpactTestingPolicyPeriod>() {
      @Override
      public void execute(ImpactTestingPolicyPeriod iaPeriod) {
        //copy commonly used properties from the original period, useful in collating impact test data.
        iaPeriod.setAccountNumber(iaPeriod.getOriginalPeriod().getPolicy().getAccount().getAccountNumber());
        iaPeriod.setPolicyNumber(iaPeriod.getOriginalPeriod().getPolicyNumber());
      }
    });
  }

  public ImpactTestingPolicyPeriodBuilder withTestCase(ImpactTestingTestCase testCase) {
    set(ImpactTestingPolicyPeriod.TESTCASE_PROP.get(), testCase);
    return this;
  }

  /**
   * Passes the builder itself to set, not a built test case; the same property accepts either
   * form.
   */
  public ImpactTestingPolicyPeriodBuilder withTestCase(ImpactTestingTestCaseBuilder testCase) {
    set(ImpactTestingPolicyPeriod.TESTCASE_PROP.get(), testCase);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withOriginalPeriod(PolicyPeriod period) {
    set(ImpactTestingPolicyPeriod.ORIGINALPERIOD_PROP.get(), period);
    return this;
  }

  /**
   * Like the other JobBuilder overloads, the builder is stored for the property instead of a
   * PolicyPeriod.
   */
  public ImpactTestingPolicyPeriodBuilder withOriginalPeriod(JobBuilder period) {
    set(ImpactTestingPolicyPeriod.ORIGINALPERIOD_PROP.get(), period);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withTestPeriod(PolicyPeriod period) {
    set(ImpactTestingPolicyPeriod.TESTPERIOD_PROP.get(), period);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withTestPeriod(JobBuilder period) {
    set(ImpactTestingPolicyPeriod.TESTPERIOD_PROP.get(), period);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withBaselinePeriod(PolicyPeriod period) {
    set(ImpactTestingPolicyPeriod.BASELINEPERIOD_PROP.get(), period);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withBaselinePeriod(JobBuilder period) {
    set(ImpactTestingPolicyPeriod.BASELINEPERIOD_PROP.get(), period);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withTestPrepProgress(ImpactTestingJobProgress progress) {
    set(ImpactTestingPolicyPeriod.TESTPREPPROGRESS_PROP.get(), progress);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withTestPrepResult(ImpactTestingPrepResult result) {
    set(ImpactTestingPolicyPeriod.TESTPREPRESULT_PROP.get(), result);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withTestPrepErrorMessage(String msg) {
    set(ImpactTestingPolicyPeriod.TESTPREPERRORMESSAGE_PROP.get(), msg);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withTestRunProgress(ImpactTestingJobProgress progress) {
    set(ImpactTestingPolicyPeriod.TESTRUNPROGRESS_PROP.get(), progress);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withTestRunResult(ImpactTestingRunResult result) {
    set(ImpactTestingPolicyPeriod.TESTRUNRESULT_PROP.get(), result);
    return this;
  }

  public ImpactTestingPolicyPeriodBuilder withTestRunErrorMessage(String msg) {
    set(ImpactTestingPolicyPeriod.TESTRUNERRORMESSAGE_PROP.get(), msg);
    return this;
  }

}
