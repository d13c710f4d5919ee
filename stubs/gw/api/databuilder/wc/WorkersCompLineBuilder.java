// Stand-in for the platform's workers' compensation line builder: gives the period's lines the
// jurisdictions the policy covers, the base state's and those of its locations.
package gw.api.databuilder.wc;

import com.elnovio.pc.system.internal.InternalMethods;

import gw.api.util.StateJurisdictionMappingUtil;
import gw.pc.policy.lines.entity.PolicyLine;
import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.ArrayList;
import java.util.List;

public final class WorkersCompLineBuilder {
  private WorkersCompLineBuilder() {
  }

  public static void createAllJurisdictions(PolicyPeriod period) {
    List<Jurisdiction> jurisdictions = new ArrayList<>();
    Object baseState = period.getFieldValue("BaseState");
    if (baseState != null) {
      jurisdictions.add((Jurisdiction) baseState);
    }
    for (PolicyLocation location : period.getPolicyLocations()) {
      Jurisdiction jurisdiction = StateJurisdictionMappingUtil.getJurisdictionMappingForState(InternalMethods.internal(location).getStateInternal());
      if (jurisdiction != null && !jurisdictions.contains(jurisdiction)) {
        jurisdictions.add(jurisdiction);
      }
    }
    for (PolicyLine line : period.getLines()) {
      line.setFieldValue("Jurisdictions", jurisdictions);
    }
  }
}
