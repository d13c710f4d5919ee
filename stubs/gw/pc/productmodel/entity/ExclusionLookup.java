// Stand-in for the platform's ExclusionLookup entity: an availability row of an exclusion pattern.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface ExclusionLookup extends AvailabilityLookup {
  EntityTypeReference<ExclusionLookup> TYPE = new EntityTypeReference<>(ExclusionLookup.class);
  PropertyReference EXCLUSIONPATTERNCODE_PROP = new PropertyReference(ExclusionLookup.class, "ExclusionPatternCode");
  PropertyReference STATE_PROP = new PropertyReference(ExclusionLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(ExclusionLookup.class, "JobType");
}
