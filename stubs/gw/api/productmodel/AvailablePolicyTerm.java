// Stand-in for the platform's AvailablePolicyTerm: a policy term that may be chosen.
package gw.api.productmodel;

import gw.pc.policy.typekey.TermType;

public interface AvailablePolicyTerm extends ProductModelClass {
  ProductModelField<TermType, AvailablePolicyTerm> TERM_TYPE = new ProductModelField<>("TermType");
}
