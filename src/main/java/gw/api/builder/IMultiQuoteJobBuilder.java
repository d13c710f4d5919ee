package gw.api.builder;

import gw.pc.policy.period.entity.PolicyPeriod;

/**
 * A builder for {@link gw.pc.job.entity.Job} objects that can be created as multi quote jobs.
 */
public interface IMultiQuoteJobBuilder {
  /**
   * Will create a {@link PolicyPeriod} where the <code>Job#isMultiQuote()</code> flag is set to <code>val</code>
   * @param val The value for the <code>Job#isMultiQuote()</code> flag.
   * @return the newly created period
   */
  PolicyPeriod createMultiQuotePeriod(boolean val) ;
}
