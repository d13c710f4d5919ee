// Stand-in for the platform's ConditionLookup entity: an availability row of a condition pattern.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface ConditionLookup extends AvailabilityLookup {
  EntityTypeReference<ConditionLookup> TYPE = new EntityTypeReference<>(ConditionLookup.class);
  PropertyReference CONDITIONPATTERNCODE_PROP = new PropertyReference(ConditionLookup.class, "ConditionPatternCode");
  PropertyReference STATE_PROP = new PropertyReference(ConditionLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(ConditionLookup.class, "JobType");
}
