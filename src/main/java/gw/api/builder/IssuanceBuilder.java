/*
 * Builds the policy period of an Issuance job and then drives it to a requested status. createBean
 * first makes sure a based-on period exists, creating a bound but unissued submission if none was
 * given. It then starts the issuance on that period's policy and returns the job's first period. A
 * populator then acts on _status. QUOTED requests a quote, BOUND quotes and then calls bind(), and
 * WITHDRAWN quotes and then withdraws the job. DRAFT has no case, so the period stays unquoted.
 * The status defaults to QUOTED.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.DateUtil;
import gw.pc.job.entity.Issuance;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public class IssuanceBuilder extends NonSubmissionJobBuilder<IssuanceBuilder> {

  /**
   * Set to QUOTED by the no-argument constructor; every constructor path goes through it.
   */
  private IssuanceStatus _status;

  public IssuanceBuilder(PolicyPeriod basedOn) {
    this();
    withBasedOnPeriod(basedOn);
  }

  public IssuanceBuilder() {
    isQuoted(); // quoted by default
    addPopulator(Integer.MAX_VALUE - 8, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod policyPeriod) {
        // Switching on a null status throws NullPointerException, so withStatus(null) makes the
        // build fail.
        switch (_status) {
          case QUOTED:
            invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "requestQuote");
            initializeBillingOptionsAfterQuoting(policyPeriod);
            break;
          case BOUND:
            invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "requestQuote");
            initializeBillingOptionsAfterQuoting(policyPeriod);
            // bind() acts on getLastCreatedBean() rather than the policyPeriod argument. It sets
            // the close date and invokes "issue".
            bind();
            break;
          case WITHDRAWN:
            invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "requestQuote");
            invokeProcessMethod(policyPeriod, "withdrawJob");
            break;
        }
      }
    });
  }

  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    // Must run before startJob below, which reads _basedOnPeriod.
    maybeCreateBasedOnPeriod(context.getBundle());
    Issuance issuance = Issuance.TYPE.newInstance(context.getBundle().getBundle());
    issuance.setDescription("Issuance");
    issuance.startJob(_basedOnPeriod.getPolicy());
    if (jobNumber != null) {
      issuance.setJobNumber(jobNumber);
    }
    // The builder's result is element 0 of the new job's periods array.
    return issuance.getPeriods()[0];
  }

  /**
   * Creates a bound submission period, without issuing the policy, for the issuance to be based on.
   *
   * @param bundle the bundle in which to create the based-on period
   * @return the resulting period
   */
  @Override
  protected PolicyPeriod createBasedOnPeriod(Bundle bundle) {
    // The submission is bound with doNotIssuePolicy, so the policy is left for this issuance to
    // issue. It reuses this builder's product, offering, reporting pattern and effective date.
    return new SubmissionBuilder().withProduct(_product)
        .withOffering(_offering)
        .withReportingPattern(_reportingPatternCode)
        .withEffectiveDate(getEffectiveDateOrDefaultFromBasedOnPeriod())
        .isBound()
        .doNotIssuePolicy()
        .create(bundle);
  }

  @Override
  public Date getDefaultEffectiveDateFromBasedOnPeriod(PolicyPeriod period) {
    // The default effective date is the based-on period's start.
    return period.getPeriodStart();
  }


  public IssuanceBuilder withStatus(IssuanceStatus status) {
    this._status = status;
    return this;
  }

  @Override
  public IssuanceBuilder isDraft() {
    return withStatus(IssuanceStatus.DRAFT);

  }

  @Override
  public IssuanceBuilder isQuoted() {
    return withStatus(IssuanceStatus.QUOTED);
  }

  /**
   * Acts on the last created bean, so it is only meaningful after create. It repeats the QUOTED
   * branch of the populator.
   */
  public void requestQuote() {
    PolicyPeriod policyPeriod = getLastCreatedBean();
    invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "requestQuote");
    initializeBillingOptionsAfterQuoting(policyPeriod);
  }

  @Override
  public void bind() {
    PolicyPeriod policyPeriod = getLastCreatedBean();
    Issuance issuance = policyPeriod.getIssuance();
    // The close date is set to the current date before "issue" is invoked.
    issuance.setCloseDate(DateUtil.currentDate());
    invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "issue");
  }

  public IssuanceBuilder isBound() {
    return withStatus(IssuanceStatus.BOUND);
  }

  public IssuanceBuilder isWithdrawn() {
    return withStatus(IssuanceStatus.WITHDRAWN);
  }

  @Override
  public IssuanceBuilder withPeriodStart(Date periodStart) {
    return super.withPeriodStart(periodStart);
  }

  @Override
  public IssuanceBuilder withPeriodEnd(Date periodEnd) {
    return super.withPeriodEnd(periodEnd);
  }

  @Override
  protected void initializeBillingOptionsAfterQuoting(PolicyPeriod period) {}
}
