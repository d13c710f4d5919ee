// Stand-in for the platform's RateFactorLookup entity: an availability row of a line rate factor pattern.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface RateFactorLookup extends AvailabilityLookup {
  EntityTypeReference<RateFactorLookup> TYPE = new EntityTypeReference<>(RateFactorLookup.class);
  PropertyReference RATEFACTORPATTERNCODE_PROP = new PropertyReference(RateFactorLookup.class, "RateFactorPatternCode");
  PropertyReference STATE_PROP = new PropertyReference(RateFactorLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(RateFactorLookup.class, "JobType");
}
