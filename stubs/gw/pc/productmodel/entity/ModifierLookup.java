// Stand-in for the platform's ModifierLookup entity: an availability row of a line modifier pattern.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface ModifierLookup extends AvailabilityLookup {
  EntityTypeReference<ModifierLookup> TYPE = new EntityTypeReference<>(ModifierLookup.class);
  PropertyReference MODIFIERPATTERNCODE_PROP = new PropertyReference(ModifierLookup.class, "ModifierPatternCode");
  PropertyReference STATE_PROP = new PropertyReference(ModifierLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(ModifierLookup.class, "JobType");
}
