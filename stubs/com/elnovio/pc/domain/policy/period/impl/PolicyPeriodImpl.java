// Stand-in for the platform's PolicyPeriod implementation view: the period's purge flag, the
// numbering of the locations added to it and the events its job process raised on it.
package com.elnovio.pc.domain.policy.period.impl;

import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyPeriod;

import java.util.ArrayList;
import java.util.List;

public interface PolicyPeriodImpl extends PolicyPeriod {
  void setDoNotPurge(Boolean doNotPurge);

  /** Records an event raised on this period. */
  @SuppressWarnings("unchecked")
  default void addEvent(String name) {
    List<String> events = (List<String>) getFieldValue("Events");
    events = events == null ? new ArrayList<>() : new ArrayList<>(events);
    events.add(name);
    setFieldValue("Events", events);
  }

  default void clearEvents() {
    setFieldValue("Events", new ArrayList<String>());
  }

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
