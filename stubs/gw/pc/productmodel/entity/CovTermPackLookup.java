// Stand-in for the platform's CovTermPackLookup entity: an availability row of a cov term package.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface CovTermPackLookup extends AvailabilityLookup {
  EntityTypeReference<CovTermPackLookup> TYPE = new EntityTypeReference<>(CovTermPackLookup.class);
  PropertyReference COVTERMPACKCODE_PROP = new PropertyReference(CovTermPackLookup.class, "CovTermPackCode");
  PropertyReference STATE_PROP = new PropertyReference(CovTermPackLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(CovTermPackLookup.class, "JobType");
  PropertyReference CURRENCY_PROP = new PropertyReference(CovTermPackLookup.class, "Currency");
}
