// Stand-in for the platform's state/jurisdiction mapping: a state and a jurisdiction map to each
// other by their common code.
package gw.api.util;

import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.geodata.zone.typekey.State;

public final class StateJurisdictionMappingUtil {
  private StateJurisdictionMappingUtil() {
  }

  public static Jurisdiction getJurisdictionMappingForState(State state) {
    return state == null ? null : Jurisdiction.getTypeKey(state.getCode());
  }

  public static State getStateMappingForJurisdiction(Jurisdiction jurisdiction) {
    return jurisdiction == null ? null : State.getTypeKey(jurisdiction.getCode());
  }
}
