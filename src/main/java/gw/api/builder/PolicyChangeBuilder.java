/*
 * Builds a PolicyChange job on a based-on PolicyPeriod and returns the job's first period.
 * createBean picks the effective date, by default through EffectiveDateCalculator, clamped inside
 * the based-on period. It then starts the job. Two ordered populators follow: the first applies
 * any requested period start and end with the status briefly cleared. The second sets the producer
 * code, marks the period draft, and then quotes, binds or withdraws it according to the chosen
 * status, which defaults to bound. requestQuote, bind and withdraw act on the last created bean,
 * so they work only after a build.
 */
package gw.api.builder;

import com.elnovio.pc.domain.policy.period.impl.PolicyPeriodImpl;
import com.elnovio.pc.system.dependency.PCDependencies;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.job.EffectiveDateCalculator;
import gw.api.util.DateUtil;
import gw.pc.job.entity.PolicyChange;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.product.entity.ProducerCode;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public class PolicyChangeBuilder extends NonSubmissionJobBuilder<PolicyChangeBuilder>
    implements ExtendedMultiQuoteJobBuilder {
  /**
   * Set to BOUND by the constructor; the second populator switches on it to decide how far the
   * change is processed.
   */
  private PolicyChangeStatus _status;
  /**
   * When null, the change period copies the producer code of the based-on period.
   */
  private ProducerCode _producer;

  /**
   * Held here rather than in the base builder; withPeriodStart and withPeriodEnd pass null upward
   * and the first populator applies these values.
   */
  protected Date pchgPeriodStart;
  protected Date pchgPeriodEnd;

  /**
   * True by default; when false, the effective date from the based-on period is used unchanged and
   * unclamped.
   */
  protected boolean effectiveTimeFromPlugin;

  public PolicyChangeBuilder(PolicyPeriod basedOn) {
    // Runs the no-arg constructor first, so the default status and the populators exist before the
    // based-on period is set.
    this();
    withBasedOnPeriod(basedOn);
  }

  public PolicyChangeBuilder() {
    withEffectiveTimeFromPlugin(true); // default
    isBound();
    // The PeriodStart and PeriodEnd must be set before we do the bind() operation
    addPopulator(Integer.MAX_VALUE - 9, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod period) {
        // The status is saved, cleared for the edit, and restored in the finally block, so it
        // comes back even when a setter throws.
        PolicyPeriodStatus savedStatus = period.getStatus();
        try {
          period.setStatus(null);
          // when both bounds are given, set the period window in a single call
          if (pchgPeriodStart != null && pchgPeriodEnd != null) {
            period.setPeriodWindow(pchgPeriodStart, pchgPeriodEnd);
          } else if (pchgPeriodStart != null) {
            period.setPeriodStart(pchgPeriodStart);
          } else if (pchgPeriodEnd != null) {
            period.setPeriodEnd(pchgPeriodEnd);
          }
        } finally {
          period.setStatus(savedStatus);
        }
      }
    });
    // Runs after the window is applied and before any quote or bind, so the producer code and
    // draft status are in place when processing starts.
    addPopulator(Integer.MAX_VALUE - 8, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod changePeriod) {
        //set producer code: override if producer is set or just take from based on
        if (_producer != null)
          changePeriod.getEffectiveDatedFields().setProducerCode(_producer);
        else
          changePeriod.getEffectiveDatedFields().setProducerCode(_basedOnPeriod.getEffectiveDatedFields().getProducerCode());

        // Draft the change.
        changePeriod.setStatus(PolicyPeriodStatus.TC_DRAFT.get());

        // DRAFT stops here; QUOTED quotes; BOUND quotes then binds; WITHDRAWN quotes then
        // withdraws. Each case works on getLastCreatedBean, which is this period.
        switch (_status) {
          case DRAFT:
            break;
          case QUOTED:
            requestQuote();
            break;
          case BOUND:
            requestQuote();
            bind();
            break;
          case WITHDRAWN:
            requestQuote();
            withdraw();
            break;
          default:
            throw new IllegalStateException("Unhandled PolicyChangeStatus: " + _status);
        }
      }
    });
  }

  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    Bundle bundle = context.getBundle().getBundle();
    // Makes sure a based-on period exists in the same bundle before its dates and policy are read
    // below.
    maybeCreateBasedOnPeriod(context.getBundle());
    PolicyChange policyChange = PolicyChange.TYPE.newInstance(bundle);
    policyChange.setDescription("Policy Change");

    Date effDate = getEffectiveDateOrDefaultFromBasedOnPeriod();

    // The plugin's date is clamped to [periodStart, periodEnd). A date before the start becomes
    // the start. A date on or after the end becomes the end minus one minute; for example, a
    // result equal to the end is pulled back one minute.
    if (effectiveTimeFromPlugin) {
      effDate = EffectiveDateCalculator.instance().getPolicyChangeEffectiveDate(effDate, _basedOnPeriod, policyChange);

      // we need to make sure the date is within the bounds of the based-on period
      if (effDate.compareTo(_basedOnPeriod.getPeriodStart()) < 0) {
        effDate = _basedOnPeriod.getPeriodStart();
      } else if (effDate.compareTo(_basedOnPeriod.getPeriodEnd()) >= 0) {
        effDate = DateUtil.addMinutes(_basedOnPeriod.getPeriodEnd(), -1);
      }
    }

    // The job starts on the based-on period's policy; the new period it makes is returned below as
    // element zero.
    policyChange.startJob(_basedOnPeriod.getPolicy(), effDate);

    if (jobNumber != null) {
      policyChange.setJobNumber(jobNumber);
    }
    return policyChange.getPeriods()[0];
  }

  /**
   * By default the effective time is set by a plugin. This
   * flag allows you to defeat that behavior.
   */
  public PolicyChangeBuilder withEffectiveTimeFromPlugin(boolean effectiveTimeFromPlugin) {
    this.effectiveTimeFromPlugin = effectiveTimeFromPlugin;
    return this;
  }

  @Override
  public Date getDefaultEffectiveDateFromBasedOnPeriod(PolicyPeriod period) {
    // The default effective date is the based-on period's edit effective date, not its period
    // start.
    return period.getEditEffectiveDate();
  }

  public PolicyChangeBuilder withStatus(PolicyChangeStatus status) {
    _status = status;
    return this;
  }

  public final PolicyChangeBuilder withProducer(String producerCodeCode) {
    // Resolves the code at call time and throws IllegalArgumentException when no producer code
    // matches.
    ProducerCode producerCode = PCDependencies.getProducerCodeFinder().findProducerCodeByCode(producerCodeCode);
    if (producerCode == null) {
      throw new IllegalArgumentException("Cannot find producer code for " + producerCodeCode);
    }
    return withProducer(producerCode);
  }

  public final PolicyChangeBuilder withProducer(ProducerCode producerCode) {
    _producer = producerCode;
    return this;
  }

  @Override
  public PolicyChangeBuilder isDraft() {
    return withStatus(PolicyChangeStatus.DRAFT);
  }

  @Override
  public PolicyChangeBuilder isQuoted() {
    return withStatus(PolicyChangeStatus.QUOTED);
  }

  @Override
  public PolicyChangeBuilder withProducerCodeOfRecord(ProducerCode producerCode) {
    // Always throws: a policy change job only takes a producer code through withProducer, which
    // sets it on the period's effective-dated fields.
    throw new UnsupportedOperationException("Cannot set producer of record on policy change job");
  }

  @Override
  public void bind() {
    // Binds the bean from the last build, using the builder's skipValidation and skipEvaluation
    // flags.
    bind(getLastCreatedBean(), skipValidation, skipEvaluation);
  }

  public static void bind(PolicyPeriod period, boolean skipValidation, boolean skipEvaluation) {
    // Both static helpers reject a period whose job is not a PolicyChange before invoking the
    // named process method.
    assertPeriodJobIsPolicyChange(period);
    invokeProcessMethodUnderTest(period, skipValidation, skipEvaluation, "bind");
  }

  public static void quote(PolicyPeriod period, boolean skipValidation, boolean skipEvaluation) {
    assertPeriodJobIsPolicyChange(period);
    invokeProcessMethodUnderTest(period, skipValidation, skipEvaluation, "requestQuote");
  }

  private static void assertPeriodJobIsPolicyChange(PolicyPeriod period) {
    if (!(period.getJob() instanceof PolicyChange)) {
      throw new IllegalStateException("Job is not a PolicyChange but a" + period.getJob().getClass().getName());
    }
  }

  @Override
  protected void initializeBillingOptionsAfterQuoting(PolicyPeriod latestPolicyPeriod) {
    // do nothing for a policy change.
  }

  public void withdraw() {
    // The cast to PolicyPeriodImpl gives access to clearEvents, which drops the events queued by
    // the withdrawal.
    PolicyPeriodImpl policyPeriod = (PolicyPeriodImpl) getLastCreatedBean();
    if (!(policyPeriod.getJob() instanceof PolicyChange)) {
      throw new IllegalStateException("Job is not a PolicyChange but a" + policyPeriod.getJob().getClass().getName());
    }
    invokeProcessMethod(policyPeriod, "withdrawJob");
    policyPeriod.clearEvents();
  }

  @Override
  public PolicyChangeBuilder isBound() {
    return withStatus(PolicyChangeStatus.BOUND);
  }

  public PolicyChangeBuilder isWithdrawn() {
    return withStatus(PolicyChangeStatus.WITHDRAWN);
  }

  public void requestQuote() {
    quote(getLastCreatedBean(), skipValidation, skipEvaluation);
    // The hook runs after every quote, but this class overrides it to do nothing.
    initializeBillingOptionsAfterQuoting(getLastCreatedBean());
  }

  @Override
  public PolicyChangeBuilder withPeriodStart(Date periodStart) {
    this.pchgPeriodStart = periodStart;
    // Keeps the date for the populator and passes null to the base builder, so only the
    // status-guarded populator writes the period start.
    return super.withPeriodStart(null);
  }

  @Override
  public PolicyChangeBuilder withPeriodEnd(Date periodEnd) {
    this.pchgPeriodEnd = periodEnd;
    // Handled the same way as the period start: the populator applies the end date.
    return super.withPeriodEnd(null);
  }

  final public MultiQuotePolicyChangeBuilder createMultiQuotePeriodBuilder() {
    // The multi-quote builder is handed this builder, so it starts from this builder's settings.
    return new MultiQuotePolicyChangeBuilder(this);
  }

  @Override
  public PolicyPeriod createMultiQuotePeriod(boolean isQuoted) {
    return MultiQuoteJobBuilderUtil.createMultiQuotePeriod(this, isQuoted);
  }
}
