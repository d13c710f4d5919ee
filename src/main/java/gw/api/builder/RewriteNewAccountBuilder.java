/*
 * Builds a rewrite-new-account job period, which rewrites an existing policy under another
 * account. createBean ensures a based-on period exists: a cancelled policy by default, or a bound
 * submission ending at a seed date after withExpiredSource. It commits a fresh account when none
 * is given, adds the account to the job's bundle and starts the job with that account's number. A
 * populator set up in the constructor quotes the period and then withdraws or binds it through the
 * "rewriteNewAccount" process method.
 */
package gw.api.builder;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.DateUtil;
import gw.pc.account.entity.Account;
import gw.pc.job.entity.RewriteNewAccount;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public class RewriteNewAccountBuilder extends NonSubmissionJobBuilder<RewriteNewAccountBuilder> {
  /**
   * Target status, BOUND by default; it is read when the populator runs.
   */
  private RewriteNewAccountStatus _status;
  private Account _account;
  /**
   * Chooses the kind of source policy createBasedOnPeriod builds; it defaults to a cancelled one.
   */
  private BasedOnType _basedOnType = BasedOnType.CANCELLED;
  private String _altBillingAccountNumber;

  public RewriteNewAccountBuilder(PolicyPeriod basedOn) {
    this();
    withBasedOnPeriod(basedOn);
  }

  public RewriteNewAccountBuilder() {
    isBound();
    addPopulator(
        Integer.MAX_VALUE, new BeanPopulator<PolicyPeriod>() {
          @Override
          public void execute(PolicyPeriod rewritePeriod) {
            // Every status except DRAFT quotes before withdrawing or binding.
            switch (_status) {
              case DRAFT:
                // Nothing to do, it's already in Draft
                break;
              case QUOTED:
                quote(rewritePeriod);
                break;
              case WITHDRAWN:
                quote(rewritePeriod);
                invokeProcessMethod(rewritePeriod, "withdrawJob");
                break;
              case BOUND:
                quote(rewritePeriod);
                bind();
                break;
              default:
                throw new RuntimeException("Unsupported status " + _status);
            }
          }
        });
  }

  public RewriteNewAccountBuilder withAccount(Account account) {
    _account = account;
    return this;
  }

  /**
   * Perform a quote request.
   */
  private void quote(PolicyPeriod branch) {
    // Honors the skip flags and then applies billing options, including any alternate billing
    // account.
    invokeProcessMethodUnderTest(branch, skipValidation, skipEvaluation, "requestQuote");
    initializeBillingOptionsAfterQuoting(branch);
  }

  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    // Ensures the source period exists before its policy and dates are read below.
    maybeCreateBasedOnPeriod(context.getBundle());
    Bundle bundle = context.getBundle().getBundle();


    if (_account == null) {
      // A default account is built and committed separately, then added to this bundle so the job
      // can use it; the bundle's copy supplies the account number.
      _account = new AccountBuilder().createAndCommit();
    }

    // Add the account to the bundle
    Account account = bundle.add(_account);

    // Create the new RewriteNewAccount
    RewriteNewAccount rewrite = RewriteNewAccount.TYPE.newInstance(bundle);
    rewrite.setDescription("RewriteNewAccount");

    // Kick off job
    rewrite.startJob(_basedOnPeriod.getPolicy(),
        getEffectiveDateOrDefaultFromBasedOnPeriod(), account.getAccountNumber());

    // The job number is overridden only when configured.
    if (jobNumber != null) {
      rewrite.setJobNumber(jobNumber);
    }

    return rewrite.getPeriods()[0];
  }

  @Override
  public RewriteNewAccountBuilder isDraft() {
    return withStatus(RewriteNewAccountStatus.DRAFT);
  }

  @Override
  public RewriteNewAccountBuilder isQuoted() {
    return withStatus(RewriteNewAccountStatus.QUOTED);
  }

  @Override
  public void bind() {
    bind(getLastCreatedBean(), skipValidation, skipEvaluation);
  }

  /**
   * Static bind through the "rewriteNewAccount" process method, under the given skip flags.
   */
  public static void bind(PolicyPeriod rewritePeriod, boolean skipValidation, boolean skipEvaluation) {
    invokeProcessMethodUnderTest(rewritePeriod, skipValidation, skipEvaluation, "rewriteNewAccount");
  }

  public RewriteNewAccountBuilder isWithdrawn() {
    return withStatus(RewriteNewAccountStatus.WITHDRAWN);
  }

  public RewriteNewAccountBuilder isBound() {
    return withStatus(RewriteNewAccountStatus.BOUND);
  }

  public RewriteNewAccountBuilder withStatus(RewriteNewAccountStatus status) {
    _status = status;
    return this;
  }

  /**
   * Create a bound period that ends at the effective date (or today) as the source policy.
   * The period starts one year before that date.
   */
  public RewriteNewAccountBuilder withExpiredSource() {
    _basedOnType = BasedOnType.EXPIRED;
    return this;
  }

  public RewriteNewAccountBuilder withCancelledSource() {
    _basedOnType = BasedOnType.CANCELLED;
    return this;
  }

  @Override
  protected PolicyPeriod createBasedOnPeriod(Bundle bundle) {
    PolicyPeriod basedOnResult = null;
    // Any type other than EXPIRED builds a cancelled policy in the current bundle. The EXPIRED
    // path commits its own submission instead.
    switch (_basedOnType) {
      case EXPIRED:
        // Create a bound submission ending at the seed date.
        Date seedDate = effectiveDate;
        // Without an explicit effective date, today is used as the seed.
        if (effectiveDate == null) {
          seedDate = DateTimeUtil.getTodaysDate();
        }
        if (seedDate == null)
          throw new IllegalStateException("Seed date is null...");

        // For example, with a seed date D the source runs from D minus one year to one year after
        // that start, so its term ends back at D.
        Date basedOnStart = DateUtil.addYears(seedDate, -1);
        Date basedOnEnd = DateUtil.addYears(basedOnStart, 1);

        basedOnResult = new SubmissionBuilder()
            .withEffectiveDate(basedOnStart)
            .withPeriodEnd(basedOnEnd)
            .withProduct(_product)
            .withOffering(_offering)
            .withReportingPattern(_reportingPatternCode)
            .isBound()
            .createAndCommit();
        break;
      default:
        basedOnResult = new CancellationBuilder().withProduct(_product)
            .withOffering(_offering)
            .withReportingPattern(_reportingPatternCode)
            .withEffectiveDate(getEffectiveDateOrDefaultFromBasedOnPeriod()).create(bundle);
        break;
    }
    return basedOnResult;
  }

  @Override
  protected Date getDefaultEffectiveDateFromBasedOnPeriod(PolicyPeriod period) {
    // Uses the cancellation date when present; otherwise the period end, as with a bound source
    // that was never cancelled.
    return period.getCancellationDate() == null ? period.getPeriodEnd() : period.getCancellationDate();
  }

  /**
   * Source kinds for createBasedOnPeriod, chosen by withCancelledSource and withExpiredSource.
   */
  private enum BasedOnType {
    CANCELLED,
    EXPIRED
  }

  public RewriteNewAccountBuilder withAltBillingAccountNumber(String altBillingAccountNumber) {
    _altBillingAccountNumber = altBillingAccountNumber;
    return this;
  }

  @Override
  protected void doInitializeBillingOptionsAfterQuoting(PolicyPeriod period) {
    super.doInitializeBillingOptionsAfterQuoting(period);
    // Applied after super so the configured alternate billing account takes precedence.
    if (_altBillingAccountNumber != null) {
      period.setAltBillingAccountNumber(_altBillingAccountNumber);
    }
  }
}
