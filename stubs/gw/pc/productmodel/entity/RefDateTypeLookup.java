// Stand-in for the platform's RefDateTypeLookup entity: a row that picks the reference date type by state, company, line and product.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface RefDateTypeLookup extends AvailabilityLookup {
  EntityTypeReference<RefDateTypeLookup> TYPE = new EntityTypeReference<>(RefDateTypeLookup.class);
  PropertyReference STATE_PROP = new PropertyReference(RefDateTypeLookup.class, "State");
  PropertyReference UWCOMPANYCODE_PROP = new PropertyReference(RefDateTypeLookup.class, "UWCompanyCode");
  PropertyReference REFERENCEDATETYPE_PROP = new PropertyReference(RefDateTypeLookup.class, "ReferenceDateType");
  PropertyReference POLICYLINEPATTERNCODE_PROP = new PropertyReference(RefDateTypeLookup.class, "PolicyLinePatternCode");
  PropertyReference PRODUCTCODE_PROP = new PropertyReference(RefDateTypeLookup.class, "ProductCode");
}
