// Stand-in for the platform's ProductRateFactorLookup entity: an availability row of a product rate factor pattern.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface ProductRateFactorLookup extends AvailabilityLookup {
  EntityTypeReference<ProductRateFactorLookup> TYPE = new EntityTypeReference<>(ProductRateFactorLookup.class);
  PropertyReference RATEFACTORPATTERNCODE_PROP = new PropertyReference(ProductRateFactorLookup.class, "RateFactorPatternCode");
  PropertyReference STATE_PROP = new PropertyReference(ProductRateFactorLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(ProductRateFactorLookup.class, "JobType");
}
