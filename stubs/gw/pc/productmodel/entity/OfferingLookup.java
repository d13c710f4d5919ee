// Stand-in for the platform's OfferingLookup entity: an availability row of an offering.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface OfferingLookup extends AvailabilityLookup {
  EntityTypeReference<OfferingLookup> TYPE = new EntityTypeReference<>(OfferingLookup.class);
  PropertyReference OFFERINGCODE_PROP = new PropertyReference(OfferingLookup.class, "OfferingCode");
  PropertyReference INDUSTRYCODE_PROP = new PropertyReference(OfferingLookup.class, "IndustryCode");
  PropertyReference STATE_PROP = new PropertyReference(OfferingLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(OfferingLookup.class, "JobType");
}
