// Stand-in for the platform's CoverageLookup entity: an availability row of a coverage pattern.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface CoverageLookup extends AvailabilityLookup {
  EntityTypeReference<CoverageLookup> TYPE = new EntityTypeReference<>(CoverageLookup.class);
  PropertyReference COVERAGEPATTERNCODE_PROP = new PropertyReference(CoverageLookup.class, "CoveragePatternCode");
  PropertyReference STATE_PROP = new PropertyReference(CoverageLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(CoverageLookup.class, "JobType");
}
