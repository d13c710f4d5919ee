package gw.api.builder;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.ReflectUtil;
import gw.pc.job.entity.Cancellation;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.CalculationMethod;
import gw.pc.policy.typekey.CancellationSource;
import gw.pc.policy.typekey.ReasonCode;

import java.util.Date;

/**
 * Builds Cancellation jobs.
 */
public class CancellationBuilder extends NonSubmissionJobBuilder<CancellationBuilder> {

  // Value pipe fields
  protected CalculationMethod calculationMethod;
  /**
   * Stored in the builder and copied onto the Cancellation when the bean is created.
   */
  protected CancellationSource cancellationSource;
  protected ReasonCode reasonCode;

  /**
   * Target status for the populator that runs after creation; defaults to BOUND.
   */
  private CancellationStatus _status;


  /**
   * Creates a new Cancellation job with the given period as a basis.
   *
   * @param basedOn The PolicyPeriod of the Policy to Cancel
   */
  public CancellationBuilder(PolicyPeriod basedOn) {
    this();
    withBasedOnPeriod(basedOn);
  }
  /**
   * Defaults: bound, flat refund, cancelled by the carrier for nonpayment.
   */
  public CancellationBuilder() {
    this.isBound();
    withFlatRefund();
    canceledByCarrier();
    // Called after withFlatRefund, so the nonpayment reason leaves the flat method as it is.
    canceledForNonpayment();

    // Handles push to the correct status
    // The very high priority puts this populator after the lower-numbered ones, so status changes
    // act on a fully populated period.
    addPopulator(POSTPROCESS_PRIORITY_2, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod canceledPeriod) {
        switch (_status) {
          case DRAFT:
            JobBuilder.invokeProcessMethod(canceledPeriod, "edit");
            break;
          case QUOTED:
            JobBuilder.invokeProcessMethod(canceledPeriod, "edit");
            quote(canceledPeriod, skipValidation, skipEvaluation);
            break;
          case SCHEDULED:
            // The schedule date is the period's edit effective date.
            scheduleCancellation(canceledPeriod, skipValidation, skipEvaluation);
            break;
          case WITHDRAWN:
            JobBuilder.invokeProcessMethod(canceledPeriod, "withdrawJob");
            break;
          case BOUND:
            // Binds the last created bean, the same period passed in here.
            bind();
            break;
          default:
            break;
        }
      }
    });
  }

  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    // A based-on period has to exist before the job starts, because its policy is read below.
    maybeCreateBasedOnPeriod(context.getBundle());

    Cancellation cancellation = Cancellation.TYPE.newInstance(context.getBundle().getBundle());
    cancellation.setCancelReasonCode(reasonCode);
    cancellation.setSource(cancellationSource);
    Date effDate;
    // An explicit effective date wins; next comes the job's own default for the based-on period
    // and refund method; today is the last choice.
    if(effectiveDate != null) {
      effDate = effectiveDate;
    } else if(_basedOnPeriod != null) {
      effDate = (Date) ReflectUtil.invokeMethod(cancellation, "getDefaultEffectiveDate", new Object[] {_basedOnPeriod, calculationMethod});
    } else {
      effDate = DateTimeUtil.getTodaysDate();
    }
    // _basedOnPeriod is dereferenced here even when the branch above allowed for null.
    cancellation.startJob( _basedOnPeriod.getPolicy(), effDate, calculationMethod );

    // This class makes the call a no-op.
    initializeBillingOptionsAfterQuoting( cancellation.getPolicyPeriod() );

    if (jobNumber != null) {
      cancellation.setJobNumber(jobNumber);
    }

    // Returns the first period of the new job as the built bean.
    return cancellation.getPeriods()[0];
  }

  @Override
  public CancellationBuilder isDraft() {
    return this.withStatus(CancellationStatus.DRAFT);
  }

  @Override
  public CancellationBuilder isQuoted() {
    return this.withStatus(CancellationStatus.QUOTED);
  }

  @Override
  public void bind() {
    bind(getLastCreatedBean(), this.skipValidation, this.skipEvaluation);
  }

  public static void quote(PolicyPeriod canceledPeriod, boolean skipValidation, boolean skipEvaluation) {
    invokeProcessMethodUnderTest(canceledPeriod, skipValidation, skipEvaluation, "requestQuote");
  }

  public static void bind(PolicyPeriod canceledPeriod) {
    bind(canceledPeriod, false, false);
  }

  public static void bind(PolicyPeriod canceledPeriod, boolean skipValidation, boolean skipEvaluation) {
    invokeProcessMethodUnderTest(canceledPeriod, skipValidation, skipEvaluation, "cancelImmediately");
  }

  public static void scheduleCancellation(PolicyPeriod canceledPeriod) {
    scheduleCancellation(canceledPeriod, false, false);
  }

  public static void scheduleCancellation(PolicyPeriod canceledPeriod, boolean skipValidation, boolean skipEvaluation) {
    // Schedules using the period's edit effective date.
    invokeProcessMethodUnderTest(canceledPeriod, skipValidation, skipEvaluation, "scheduleCancellation", canceledPeriod.getEditEffectiveDate());
  }

  public CancellationBuilder isScheduled() {
    return this.withStatus(CancellationStatus.SCHEDULED);
  }

  public CancellationBuilder isWithdrawn() {
    return this.withStatus(CancellationStatus.WITHDRAWN);
  }
  public CancellationBuilder isBound() {
    return this.withStatus(CancellationStatus.BOUND);
  }


  // Sets the status the created cancellation is moved to
  public CancellationBuilder withStatus(CancellationStatus status) {
    this._status = status;
    return this;
  }

  /**
   * Sets the source to the insured instead of the carrier default.
   */
  public CancellationBuilder canceledByInsured() {
    this.cancellationSource = CancellationSource.TC_INSURED.get();
    return this;
  }

  public CancellationBuilder canceledByCarrier() {
    this.cancellationSource = CancellationSource.TC_CARRIER.get();
    return this;
  }

  /**
   * @param calculationMethod the CalculationMethod to use for this Cancellation's refund/premium charge.
   *
   * @return this to chain to the next method.
   */
  public CancellationBuilder withRefundCalculationMethod(CalculationMethod calculationMethod) {
    this.calculationMethod = calculationMethod;
    return this;
  }

  /**
   * Shortcut for {@code withRefundCalculationMethod(CalculationMethod.TC_FLAT)}.
   *
   * @return this to chain to the next method.
   */
  public CancellationBuilder withFlatRefund() {
    return withRefundCalculationMethod(CalculationMethod.TC_FLAT.get());
  }

  /**
   * Shortcut for {@code withRefundCalculationMethod(CalculationMethod.TC_PRORATA)}.
   *
   * @return this to chain to the next method.
   */
  public CancellationBuilder withProrataRefund() {
    return withRefundCalculationMethod(CalculationMethod.TC_PRORATA.get());
  }

  /**
   * Shortcut for {@code withRefundCalculationMethod(CalculationMethod.TC_SHORTRATE)}.
   *
   * @return this to chain to the next method.
   */
  public CancellationBuilder withShortRateRefund() {
    return withRefundCalculationMethod(CalculationMethod.TC_SHORTRATE.get());
  }

  /**
   * Shortcut for {@code withCancelReasonCode(ReasonCode.TC_NONPAYMENT)}.
   *
   * @return this to chain to the next method.
   */
  public CancellationBuilder canceledForNonpayment() {
    return withCancelReasonCode(ReasonCode.TC_NONPAYMENT.get());
  }

  /**
   * Shortcut for {@code withCancelReasonCode(ReasonCode.TC_FRAUD)}.
   *
   * @return this to chain to the next method.
   */
  public CancellationBuilder canceledForFraud() {
    return withCancelReasonCode(ReasonCode.TC_FRAUD.get());
  }

  /**
   * Shortcut for {@code withCancelReasonCode(ReasonCode.TC_FLATREWRITE)}.
   *
   * @return this to chain to the next method.
   */
  public CancellationBuilder canceledForRewrite() {
    return withCancelReasonCode(ReasonCode.TC_FLATREWRITE.get());
  }

  /**
   * @param reasonCode the cancellation reason
   *
   * @return this to chain to the next method.
   */
  public CancellationBuilder withCancelReasonCode(ReasonCode reasonCode) {
    this.reasonCode = reasonCode;

    // FlatRewrites must be FLAT cancels
    if(reasonCode == ReasonCode.TC_FLATREWRITE.get()) {
      withFlatRefund();
    }

    return this;
  }

  @Override
  public Date getDefaultEffectiveDateFromBasedOnPeriod(PolicyPeriod basedOnPeriod) {
    return basedOnPeriod.getEditEffectiveDate();
  }

  @Override
  protected void initializeBillingOptionsAfterQuoting(PolicyPeriod period) {
  }
}
