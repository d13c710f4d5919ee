// Stand-in for the platform's internal view of a policy term: whether reinsurables are generated.
package com.elnovio.pc.system.internal;

import gw.pc.policy.period.entity.PolicyTerm;

public interface PolicyTermInternal extends PolicyTerm {
  void setGenerateReinsurables(Boolean generate);
}
