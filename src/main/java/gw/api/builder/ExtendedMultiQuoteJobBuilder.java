/*
 * Multi-quote job builder contract that adds product choice, bound or draft state, and a commit
 * step returning the created PolicyPeriod.
 */
package gw.api.builder;

import gw.pc.policy.period.entity.PolicyPeriod;

public interface ExtendedMultiQuoteJobBuilder extends IMultiQuoteJobBuilder {

  public ExtendedMultiQuoteJobBuilder withProduct(String productCode);

  public ExtendedMultiQuoteJobBuilder isBound();
  
  public ExtendedMultiQuoteJobBuilder isDraft();
  
  public PolicyPeriod createAndCommit();
}
