// Stand-in for the platform's PolicyPeriod implementation view: the period's purge flag and the
// numbering of the locations added to it.
package com.elnovio.pc.domain.policy.period.impl;

import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyPeriod;

public interface PolicyPeriodImpl extends PolicyPeriod {
  void setDoNotPurge(Boolean doNotPurge);

  /** Adds the location to this period with the next location number. */
  default void addAndNumberLocation(PolicyLocation location) {
    int max = 0;
    for (PolicyLocation existing : getPolicyLocations()) {
      if (existing.getLocationNum() != null) {
        max = Math.max(max, existing.getLocationNum());
      }
    }
    addToPolicyLocations(location);
    location.setLocationNum(max + 1);
  }
}
