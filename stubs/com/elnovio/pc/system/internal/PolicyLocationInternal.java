// Stand-in for the platform's internal view of a policy location: the state it stands in.
package com.elnovio.pc.system.internal;

import gw.pc.policy.period.entity.PolicyLocation;
import gw.pl.geodata.zone.typekey.State;

public interface PolicyLocationInternal extends PolicyLocation {
  /** The state of the location's address. */
  default State getStateInternal() {
    return (State) getFieldValue("State");
  }
}
