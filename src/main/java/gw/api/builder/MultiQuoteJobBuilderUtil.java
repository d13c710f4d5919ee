package gw.api.builder;

import gw.pc.policy.period.entity.PolicyPeriod;

/**
 * This is a helper class for multi-quote builders.
 */
public class MultiQuoteJobBuilderUtil {

  /**
   * Creates a multi-quote period using all the settings from the base builder's job.
   *
   * @param builder The base builder. It must have already created the base period and its job.
   * @return The newly created period.
   */
  public static PolicyPeriod createMultiQuotePeriod(JobBuilder builder, boolean isQuoted) {
    // The base builder must already have created its period; that last created bean is the branch
    // source.
    final PolicyPeriod original = (PolicyPeriod) builder.getLastCreatedBean();
    if (original == null) {
      throw new IllegalStateException("You must call create() on the JobBuilder before calling createMultiQuotePeriod()");
    }
    // The new draft branch is added to the original job, so both periods share one job.
    final PolicyPeriod multiQuotePeriod = original.createDraftMultiVersionJobBranch();
    original.getJob().addToPeriods(multiQuotePeriod);

    // The job process is started before any quote so that the branch can be quoted.
    multiQuotePeriod.getJobProcessInternal().start();

    // When quoting, the base builder's skip-validation and skip-evaluation settings are reused.
    if (isQuoted) {
      JobBuilder.invokeProcessMethodUnderTest(multiQuotePeriod, builder.skipValidation, builder.skipEvaluation, "requestQuote");
    }

    return multiQuotePeriod;
  }
}
