/*
 * Builds a rewrite job's policy period for tests and moves it to a chosen status. When no based-on
 * period is given, createBean creates a cancelled policy. It then chooses the rewrite type,
 * derives the term end, starts the Rewrite job and returns the job's first period. The constructor
 * defaults to the same policy number and to BOUND. It also registers a populator that quotes the
 * period and then withdraws or binds it, with binding done by the "rewrite" process method.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.pc.job.entity.Rewrite;
import gw.pc.job.typekey.RewriteType;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.persistence.core.Bundle;
import gw.plugin.Plugins;
import gw.plugin.policyperiod.IPolicyTermPlugin;

import java.util.Date;

/**
 * Builder for a Rewrite/Rewrite Full Term/Rewrite New Term job
 */
public class RewriteBuilder extends NonSubmissionJobBuilder<RewriteBuilder> {

  /**
   * Target status read by the populator; DRAFT leaves the period as created.
   */
  private RewriteStatus _status;
  /**
   * Rewrite type; when null, createBean derives it from the based-on period's cancellation date
   * and stores it, so later creations reuse it.
   */
  private RewriteType _rewriteType;
  /**
   * Whether the rewrite gets a new policy number; false by default through the constructor.
   */
  private boolean _newPolicyNumber;
  private String _altBillingAccountNumber;

  public RewriteBuilder(PolicyPeriod basedOn) {
    this();
    withBasedOnPeriod(basedOn);
  }

  public RewriteBuilder() {
    withSamePolicyNumber();
    isBound();
    addPopulator(
        Integer.MAX_VALUE, new BeanPopulator<PolicyPeriod>() {
          @Override
          public void execute(PolicyPeriod rewritePeriod) {
            // Every non-DRAFT status quotes first, because withdrawing and binding here both
            // follow a quote.
            switch (_status) {
              case DRAFT:
                // Nothing to do, it's already in Draft
                break;
              case QUOTED:
                RewriteBuilder.this.requestQuote(rewritePeriod);
                break;
              case WITHDRAWN:
                RewriteBuilder.this.requestQuote(rewritePeriod);
                invokeProcessMethod(rewritePeriod, "withdrawJob");
                break;
              case BOUND:
                RewriteBuilder.this.requestQuote(rewritePeriod);
                bind();
                break;
              default:
                throw new RuntimeException("Unsupported status " + _status);
            }
          }
        });
  }

  public RewriteBuilder withRewriteType(RewriteType rewriteType) {
    _rewriteType = rewriteType;
    return this;
  }

  public RewriteBuilder withNewPolicyNumber() {
    _newPolicyNumber = true;
    return this;
  }

  public RewriteBuilder withSamePolicyNumber() {
    _newPolicyNumber = false;
    return this;
  }

  /**
   * Perform a quote request.
   */
  public void requestQuote(PolicyPeriod branch) {
    // Honors the skip flags, then initializes billing options, which applies any alternate billing
    // account.
    invokeProcessMethodUnderTest(branch, skipValidation, skipEvaluation, "requestQuote");
    initializeBillingOptionsAfterQuoting(branch);
  }


  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    // Creates the cancelled based-on period in this bundle if none was supplied; the type
    // defaulting below reads its dates.
    maybeCreateBasedOnPeriod(context.getBundle());

    // Create the new Rewrite
    Rewrite rewrite = Rewrite.TYPE.newInstance(context.getBundle().getBundle());
    rewrite.setDescription("Rewrite");

    // Rewrite Type (i.e, Full Term vs. New Term)
    if (_rewriteType == null) {
      // Set default value as follows: if the policy was cancelled at period start, then use
      // RewriteFullTerm, Else RewriteNewTerm
      if (_basedOnPeriod.getPeriodStart().equals(_basedOnPeriod.getCancellationDate()))
        _rewriteType = RewriteType.getTypeKey("RewriteFullTerm");
      else
        _rewriteType = RewriteType.getTypeKey("RewriteNewTerm");
    }
    // Defaulting rule: a policy cancelled on its start date gets RewriteFullTerm, because its
    // whole term was lost. A policy cancelled mid-term gets RewriteNewTerm.
    rewrite.setRewriteType(_rewriteType);

    // New Policy Number ?
    rewrite.setChangePolicyNumber(_newPolicyNumber);

    // An explicit period end wins; otherwise the end is derived from the rewrite type.
    Date expirationDate = periodEnd;
    if (expirationDate == null) {
      expirationDate = computeTermEnd(_rewriteType);
    }
    // Kick off job
    rewrite.startJob(_basedOnPeriod.getPolicy(), getEffectiveDateOrDefaultFromBasedOnPeriod(),
        expirationDate);

    // The job number is overridden only when configured.
    if (jobNumber != null) {
      rewrite.setJobNumber(jobNumber);
    }

    return rewrite.getPeriods()[0];
  }

  /**
   * For RewriteNewTerm, the policy term plugin computes the end of a default-length term that
   * starts at the cancellation date. For any other type the original period end is kept, so the
   * rewrite covers the rest of the old term.
   */
  private Date computeTermEnd(RewriteType rewriteType) {
    Date expirationDate;
    // For Rewrite New Term, a default-length term starts at the cancellation date.
    if (rewriteType == RewriteType.getTypeKey("RewriteNewTerm")) {
      IPolicyTermPlugin plugin = Plugins.get(IPolicyTermPlugin.class);
      expirationDate = plugin.calculatePeriodEnd(_basedOnPeriod.getCancellationDate(),
          _basedOnPeriod.getPolicy().getProduct().getDefaultTermType(),
          _basedOnPeriod);
    } else { // Rewrite Full Term
      expirationDate = _basedOnPeriod.getPeriodEnd();
    }
    return expirationDate;
  }

  @Override
  public RewriteBuilder isDraft() {
    return withStatus(RewriteStatus.DRAFT);
  }

  @Override
  public RewriteBuilder isQuoted() {
    return withStatus(RewriteStatus.QUOTED);
  }

  @Override
  public void bind() {
    bind(getLastCreatedBean(), skipValidation, skipEvaluation);
  }

  public static void bind(PolicyPeriod rewritePeriod, boolean skipValidation, boolean skipEvaluation) {
    // Static so any rewrite period can be bound; it runs the "rewrite" process method under the
    // skip flags.
    invokeProcessMethodUnderTest(rewritePeriod, skipValidation, skipEvaluation, "rewrite");
  }

  public RewriteBuilder isWithdrawn() {
    return withStatus(RewriteStatus.WITHDRAWN);
  }

  public RewriteBuilder isBound() {
    return withStatus(RewriteStatus.BOUND);
  }

  public RewriteBuilder withStatus(RewriteStatus status) {
    _status = status;
    return this;
  }

  @Override
  public RewriteBuilder withPeriodStart(Date periodStart) {
    return super.withPeriodStart(periodStart);
  }

  @Override
  public RewriteBuilder withPeriodEnd(Date periodEnd) {
    return super.withPeriodEnd(periodEnd);
  }

  /**
   * Unlike the renewal builders, this one also passes the configured payment plan ID to the
   * cancellation.
   */
  @Override
  protected PolicyPeriod createBasedOnPeriod(Bundle bundle) {
    // The based-on period is a cancelled policy, cancelled at the effective date.
    return new CancellationBuilder().withProduct(_product)
        .withOffering(_offering)
        .withReportingPattern(_reportingPatternCode)
        .withPaymentPlanID(_paymentPlanId)
        .withEffectiveDate(getEffectiveDateOrDefaultFromBasedOnPeriod()).create(bundle);
  }

  @Override
  public Date getDefaultEffectiveDateFromBasedOnPeriod(PolicyPeriod period) {
    // The default effective date is the cancellation date, so the rewrite starts where coverage
    // stopped.
    return period.getCancellationDate();
  }

  public RewriteBuilder withAltBillingAccountNumber(String altBillingAccountNumber) {
    _altBillingAccountNumber = altBillingAccountNumber;
    return this;
  }

  @Override
  protected void doInitializeBillingOptionsAfterQuoting(PolicyPeriod period) {
    super.doInitializeBillingOptionsAfterQuoting(period);
    // Applied after super, so this value overrides the base setting when one was configured.
    if (_altBillingAccountNumber != null) {
      period.setAltBillingAccountNumber(_altBillingAccountNumber);
    }
  }
}
