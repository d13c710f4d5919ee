/*
 * Builds an available policy term product model object, created from the internal class, whose
 * single settable field is the term type set by withPolicyTerm.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.AvailablePolicyTermInternal;

import gw.api.productmodel.AvailablePolicyTerm;
import gw.pc.policy.typekey.TermType;

public class AvailablePolicyTermBuilder extends ProductModelBuilderBase<AvailablePolicyTerm, AvailablePolicyTermBuilder> {

  public AvailablePolicyTermBuilder() {
    super(AvailablePolicyTermInternal.class);
  }

  public AvailablePolicyTermBuilder withPolicyTerm(TermType policyTerm) {
    set(AvailablePolicyTerm.TERM_TYPE, policyTerm);
    return this;
  }

}
