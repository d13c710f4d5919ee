// Stand-in for the platform's ProductModifierLookup entity: an availability row of a product modifier pattern.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface ProductModifierLookup extends AvailabilityLookup {
  EntityTypeReference<ProductModifierLookup> TYPE = new EntityTypeReference<>(ProductModifierLookup.class);
  PropertyReference MODIFIERPATTERNCODE_PROP = new PropertyReference(ProductModifierLookup.class, "ModifierPatternCode");
  PropertyReference STATE_PROP = new PropertyReference(ProductModifierLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(ProductModifierLookup.class, "JobType");
}
