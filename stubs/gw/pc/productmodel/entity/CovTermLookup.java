// Stand-in for the platform's CovTermLookup entity: an availability row of a cov term pattern.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface CovTermLookup extends AvailabilityLookup {
  EntityTypeReference<CovTermLookup> TYPE = new EntityTypeReference<>(CovTermLookup.class);
  PropertyReference COVTERMPATTERNCODE_PROP = new PropertyReference(CovTermLookup.class, "CovTermPatternCode");
  PropertyReference STATE_PROP = new PropertyReference(CovTermLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(CovTermLookup.class, "JobType");
}
