/*
 * Builds reinstatement jobs in a chosen status, bound by default, for PolicyPeriod-based tests.
 * createBean makes sure a based-on period exists, creating one through CancellationBuilder if
 * needed, and starts a Reinstatement job on it. It returns the job's first period. A populator
 * registered in the constructor then drives that period to the status held in _status. Quoting
 * always comes first, then a withdrawal or a bind as the status requires.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.pc.job.entity.Reinstatement;
import gw.pc.job.typekey.ReinstateCode;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public class ReinstatementBuilder extends NonSubmissionJobBuilder<ReinstatementBuilder> {

  /**
   * Set to the payment code by the no-argument constructor. The withReinstatementCode methods
   * replace it, and createBean copies it onto the job.
   */
  private ReinstateCode reinstateCode;
  /**
   * Starts as BOUND through isBound() in the constructor. The populator switch reads it after the
   * period is created.
   */
  private ReinstatementStatus _status;

  /**
   * Calls this() first so the default code, status and populator are in place before the based-on
   * period is recorded.
   */
  public ReinstatementBuilder(PolicyPeriod basedOn) {
    this();
    withBasedOnPeriod(basedOn);
  }

  public ReinstatementBuilder() {
    withPaymentReinstatementCode();
    isBound();
    addPopulator(Integer.MAX_VALUE - 8, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod reinstatePeriod) {
        // DRAFT has no case, so a draft period is left unquoted. A null status, for example from
        // withStatus(null), makes the enum switch throw a NullPointerException.
        switch (_status) {
          case QUOTED:
            quote(reinstatePeriod, skipValidation, skipEvaluation);
            initializeBillingOptionsAfterQuoting(reinstatePeriod);
            break;
          // A job is quoted before the withdrawJob process method runs.
          case WITHDRAWN:
            quote(reinstatePeriod, skipValidation, skipEvaluation);
            invokeProcessMethod(reinstatePeriod, "withdrawJob");
            break;
          // bind() fetches the last created bean, which at this point is the period just quoted.
          case BOUND:
            quote(reinstatePeriod, skipValidation, skipEvaluation);
            initializeBillingOptionsAfterQuoting(reinstatePeriod);
            bind();
            break;
        }
      }
    });
  }

  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    // The inner persistence bundle is used to create the job, while maybeCreateBasedOnPeriod
    // receives the outer context bundle.
    Bundle bundle = context.getBundle().getBundle();
    // Must run before startJob, which reads _basedOnPeriod.
    maybeCreateBasedOnPeriod(context.getBundle());
    Reinstatement reinstatementJob =
        Reinstatement.TYPE.newInstance( bundle );
    reinstatementJob.setReinstateCode(reinstateCode);
    reinstatementJob.setDescription("Reinstatement");
    reinstatementJob.startJob(_basedOnPeriod);
    // The job number is applied only when one was supplied. Otherwise the job keeps whatever
    // startJob gave it.
    if (jobNumber != null) {
      reinstatementJob.setJobNumber(jobNumber);
    }
    return reinstatementJob.getPeriods()[0];
  }

  public ReinstatementBuilder withReinstatementCode(ReinstateCode code) {
    reinstateCode = code;
    return this;
  }

  public ReinstatementBuilder withPaymentReinstatementCode() {
    return withReinstatementCode(ReinstateCode.TC_PAYMENT.get());
  }

  public ReinstatementBuilder withOtherReinstatementCode() {
    return withReinstatementCode(ReinstateCode.TC_OTHER.get());
  }

  @Override
  public ReinstatementBuilder isDraft() {
    return withStatus(ReinstatementStatus.DRAFT);
  }

  @Override
  public ReinstatementBuilder isQuoted() {
    return withStatus(ReinstatementStatus.QUOTED);
  }

  /**
   * Works only after create has produced a period, because it reads the last created bean.
   */
  @Override
  public void bind() {
    PolicyPeriod reinstatePeriod = getLastCreatedBean();
    bind(reinstatePeriod);
  }

  /**
   * Reinstates the period by invoking the "reinstate" process method, so it also works on periods
   * this builder did not create.
   */
  public static void bind(PolicyPeriod reinstatePeriod) {
    invokeProcessMethod(reinstatePeriod, "reinstate");    
  }

  public static void quote(PolicyPeriod reinstatePeriod, boolean skipValidation, boolean skipEvaluation) {
    invokeProcessMethodUnderTest(reinstatePeriod, skipValidation, skipEvaluation, "requestQuote");
  }

  public ReinstatementBuilder isWithdrawn() {
    return withStatus(ReinstatementStatus.WITHDRAWN);
  }

  public ReinstatementBuilder isBound() {
    return withStatus(ReinstatementStatus.BOUND);
  }

  public ReinstatementBuilder withStatus(ReinstatementStatus status) {
    _status = status;
    return this;
  }

  /**
   * When no based-on period was given, one is built with CancellationBuilder, reusing this
   * builder's product, offering, reporting pattern and effective date.
   */
  @Override
  protected PolicyPeriod createBasedOnPeriod(Bundle bundle) {
    return new CancellationBuilder()
        .withProduct(_product)
        .withOffering(_offering)
        .withReportingPattern(_reportingPatternCode)
        .withEffectiveDate(getEffectiveDateOrDefaultFromBasedOnPeriod())
        .create(bundle);
  }

  /**
   * By default the reinstatement takes effect on the based-on period's edit effective date.
   */
  @Override
  public Date getDefaultEffectiveDateFromBasedOnPeriod(PolicyPeriod period) {
    return period.getEditEffectiveDate();
  }

  /**
   * Override or customize as required.
   */
  @Override
  protected void initializeBillingOptionsAfterQuoting( PolicyPeriod period) {
  }
}
