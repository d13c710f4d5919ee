/*
 * Builds a renewal job's policy period for tests and drives it to a chosen status. createBean
 * makes sure a based-on period exists, creating a submission one year earlier if none was given.
 * It then starts a Renewal job on that policy and takes the job's first period. It also evicts
 * workflow work items and completes the active workflow, so the builder, not the workflow, decides
 * the period's status. A populator registered in the constructor sets the job description and
 * calls finishRenewal with the stored status. finishRenewal, requestQuote and bind all act on
 * getLastCreatedBean, so they work only after a period has been created.
 */
package gw.api.builder;

import com.google.common.collect.Iterables;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.PCDateTestUtil;
import gw.pc.job.entity.Renewal;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.workflow.entity.PolicyPeriodWorkflow;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.workflow.entity.WorkflowWorkItem;

import java.util.Date;

public class RenewalBuilder
    extends NonSubmissionJobBuilder<RenewalBuilder>
    implements ExtendedMultiQuoteJobBuilder {
  /**
   * Target status, set by the is* methods and withStatus and defaulting to BOUND. It is read at
   * population time by finishRenewal and by killWorkflow. AUTOMATIC matches no finishRenewal case,
   * so no finishing step runs. A null value makes the switch in finishRenewal throw
   * NullPointerException.
   */
  private RenewalStatus status;
  /**
   * Alternate billing account, applied to the period only after quoting and only when non-null.
   */
  private String _altBillingAccountNumber;

  /**
   * Calls the no-arg constructor first, so the default status and the populator exist before the
   * prior period is recorded.
   */
  public RenewalBuilder(PolicyPeriod basedOn) {
    this();
    withBasedOnPeriod(basedOn);
  }

  public RenewalBuilder() {
    // BOUND is only the default; a later is* or withStatus call replaces it, because the status is
    // read when the populator runs, not here.
    isBound();
    addPopulator(
        Integer.MAX_VALUE - 8, new BeanPopulator<PolicyPeriod>() {
          @Override
          public void execute(PolicyPeriod bean) {
            Renewal renewal = (Renewal) bean.getJob();
            renewal.setDescription("Renewal");

            // Reads the field, not a value captured at construction, so the last status chosen
            // before creation is the one applied.
            finishRenewal(status);
          }
        });
  }


  /**
   * routine that pushes the prospective Renewal to a known status
   */
  public void finishRenewal(RenewalStatus _status) {
    // Every case except EXPIRED begins with updatePeriodOnBeginRenewal; EXPIRED uses beginEditing
    // and then expires the job. The cases build on each other: QUOTED is DRAFT plus requestQuote,
    // and BOUND is QUOTED plus bind. NONRENEWED and NOTTAKEN skip editing and set the period
    // status directly before sending documents.
    PolicyPeriod renewalPeriod = getLastCreatedBean();
    switch (_status) {
      case DRAFT:
        // Start editing
        invokeProcessMethod(renewalPeriod, "updatePeriodOnBeginRenewal");
        invokeProcessMethod(renewalPeriod, "edit");
        break;

      case QUOTED:
        // Start Editing and Request Quote
        invokeProcessMethod(renewalPeriod, "updatePeriodOnBeginRenewal");
        invokeProcessMethod(renewalPeriod, "edit");
        requestQuote();
        break;

      case BOUND:
        invokeProcessMethod(renewalPeriod, "updatePeriodOnBeginRenewal");
        invokeProcessMethod(renewalPeriod, "edit");
        requestQuote();
        bind();
        break;

      case NONRENEWED:
        invokeProcessMethod(renewalPeriod, "updatePeriodOnBeginRenewal");
        renewalPeriod.setStatus(PolicyPeriodStatus.getTypeKey("NonRenewing"));
        invokeProcessMethod(renewalPeriod, "sendNonRenewalDocuments");
        invokeProcessMethod(renewalPeriod, "sendNonRenewal");
        break;

      case NOTTAKEN:
        invokeProcessMethod(renewalPeriod, "updatePeriodOnBeginRenewal");
        renewalPeriod.setStatus(PolicyPeriodStatus.getTypeKey("NotTaking"));
        invokeProcessMethod(renewalPeriod, "sendNotTakenDocuments");
        invokeProcessMethod(renewalPeriod, "sendNotTaken");
        break;

      case WITHDRAWN:
        // Edit and Withdraw
        invokeProcessMethod(renewalPeriod, "updatePeriodOnBeginRenewal");
        invokeProcessMethod(renewalPeriod, "edit");
        invokeProcessMethod(renewalPeriod, "withdrawJob");
        break;

      case EXPIRED:
        invokeProcessMethod(renewalPeriod, "beginEditing");
        invokeProcessMethod(renewalPeriod, "expireJob");
        break;
    }
  }

  @Override
  public RenewalBuilder isDraft() {
    return withStatus(RenewalStatus.DRAFT);
  }

  @Override
  public RenewalBuilder isQuoted() {
    return withStatus(RenewalStatus.QUOTED);
  }

  public RenewalBuilder isExpired() {
    return withStatus(RenewalStatus.EXPIRED);
  }

  public void requestQuote() {
    PolicyPeriod renewalPeriod = getLastCreatedBean();
    // Honors the builder's skipValidation and skipEvaluation flags. It then initializes billing
    // options, which through the override below also applies any alternate billing account.
    invokeProcessMethodUnderTest(renewalPeriod, skipValidation, skipEvaluation, "requestQuote");
    initializeBillingOptionsAfterQuoting(renewalPeriod);
  }

  @Override
  public void bind() {
    bind(getLastCreatedBean(), skipValidation, skipEvaluation);
  }

  /**
   * Static so a renewal period made elsewhere can be bound without a builder. The notification
   * date must be set before issueNow runs.
   */
  public static void bind(
      PolicyPeriod renewalPeriod,
      boolean skipValidation,
      boolean skipEvaluation) {
    // set renewal notification date 40 days before the period start
    renewalPeriod.getRenewal().setRenewalNotifDate(
        DateTimeUtil.addDays(renewalPeriod.getPeriodStart(), -40, true));
    invokeProcessMethodUnderTest(renewalPeriod, skipValidation, skipEvaluation, "issueNow");
  }

  @Override
  public RenewalBuilder isBound() {
    return withStatus(RenewalStatus.BOUND);
  }

  public RenewalBuilder isNonRenewed() {
    return withStatus(RenewalStatus.NONRENEWED);
  }

  public RenewalBuilder isNotTaken() {
    return withStatus(RenewalStatus.NOTTAKEN);
  }

  public RenewalBuilder isWithdrawn() {
    return withStatus(RenewalStatus.WITHDRAWN);
  }

  public RenewalBuilder isAutomatic() {
    return withStatus(RenewalStatus.AUTOMATIC);
  }

  public RenewalBuilder withStatus(RenewalStatus status) {
    this.status = status;
    return this;

  }

  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    // Ensures the prior period exists in this context's bundle before the renewal job is started
    // on its policy.
    maybeCreateBasedOnPeriod(context.getBundle());

    // Create the new Renewal
    Renewal renewal = Renewal.TYPE.newInstance(context.getBundle().getBundle());
    // Kick off job
    renewal.startJob(_basedOnPeriod.getPolicy());

    // The job number is overridden only when one was configured; otherwise it stays as startJob
    // left it.
    if (jobNumber != null) {
      renewal.setJobNumber(jobNumber);
    }

    // Grab the new PolicyPeriod
    final PolicyPeriod period = renewal.getPeriods()[0];

    // Remove the workflow started with the job, so the builder controls the period's status.
    killWorkflow(period);
    // The term type is overridden only when set; otherwise the period keeps the term type the job
    // gave it.
    if (_termType != null) {
      period.setTermType(_termType);
    }
    return period;
  }

  /**
   * Evicts every WorkflowWorkItem bean found in the bundle, not only those of this period, by ID.
   * It then completes and detaches the period's active workflow, so later process calls in
   * finishRenewal do not compete with it.
   */
  private void killWorkflow(PolicyPeriod period) {
    Bundle bundle = period.getBundle();
    Iterable<WorkflowWorkItem> workItems = Iterables.filter(InternalMethods.asBundleInternal(bundle).getBeansInBundle(), WorkflowWorkItem.class);

    for (Object workItem : workItems) {
      InternalMethods.asBundleInternal(bundle).evict(((WorkflowWorkItem)workItem).getID());
    }

    PolicyPeriodWorkflow activeWorkflow = period.getActiveWorkflow();
    // With AUTOMATIC the active workflow stays attached and running; the status is read here,
    // during createBean, so it must be chosen before creation.
    if (activeWorkflow != null && status != RenewalStatus.AUTOMATIC) {
      com.elnovio.pc.system.internal.InternalMethods.internal(activeWorkflow).complete();
      period.setActiveWorkflow(null);
    }
  }

  @Override
  protected PolicyPeriod createBasedOnPeriod(Bundle bundle) {
    // Create the previous Policy Period with a SubmissionBuilder.
    // Set the effective date to be 1 year before desired renewal effective date.
    Date effectiveDate = getEffectiveDateOrDefaultFromBasedOnPeriod();
    // Leap-day check: the prior-year date computed below has no 29 February, so a leap-day
    // effective date is first moved to a non-leap date.
    if (isLeapDay(effectiveDate)) {
      // shift a leap day to a non-leap date
      effectiveDate = PCDateTestUtil.makeNonLeapDate(effectiveDate, -1);
    }
    // The prior submission starts one year before the renewal's effective date and shares its
    // product, offering and reporting pattern.
    return new SubmissionBuilder()
        .withProduct(_product)
        .withOffering(_offering)
        .withReportingPattern(_reportingPatternCode)
        .withEffectiveDate(DateTimeUtil.addYears(effectiveDate, -1))
        .create(bundle);
  }

  @Override
  public Date getDefaultEffectiveDateFromBasedOnPeriod(PolicyPeriod period) {
    // The renewal's default effective date is the prior period's end, so the new term begins where
    // the old one stops.
    return period.getPeriodEnd();
  }

  @Override
  public RenewalBuilder withPeriodStart(Date periodStart) {
    return super.withPeriodStart(periodStart);
  }

  @Override
  public RenewalBuilder withPeriodEnd(Date periodEnd) {
    return super.withPeriodEnd(periodEnd);
  }

  @Override
  public PolicyPeriod createMultiQuotePeriod(boolean isQuoted) {
    // Delegates to the shared multi-quote helper, passing this builder so its settings are reused.
    return MultiQuoteJobBuilderUtil.createMultiQuotePeriod(this, isQuoted);
  }

  /**
   * Stored as a bean property and applied to the period when it is populated.
   */
  public RenewalBuilder withPreferredSettlementCurrency(Currency preferredSettlementCurrency) {
    set(PolicyPeriod.PREFERREDSETTLEMENTCURRENCY_PROP.get(), preferredSettlementCurrency);
    return this;
  }

  public RenewalBuilder withAltBillingAccountNumber(String altBillingAccountNumber) {
    _altBillingAccountNumber = altBillingAccountNumber;
    return this;
  }

  @Override
  protected void doInitializeBillingOptionsAfterQuoting(PolicyPeriod period) {
    super.doInitializeBillingOptionsAfterQuoting(period);
    // super runs first, so this value replaces whatever the base initialization set for the
    // alternate billing account.
    if (_altBillingAccountNumber != null) {
      period.setAltBillingAccountNumber(_altBillingAccountNumber);
    }
  }
}
