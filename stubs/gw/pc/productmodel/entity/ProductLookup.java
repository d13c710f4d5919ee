// Stand-in for the platform's ProductLookup entity: an availability row of a product.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface ProductLookup extends AvailabilityLookup {
  EntityTypeReference<ProductLookup> TYPE = new EntityTypeReference<>(ProductLookup.class);
  PropertyReference PRODUCTCODE_PROP = new PropertyReference(ProductLookup.class, "ProductCode");
  PropertyReference STATE_PROP = new PropertyReference(ProductLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(ProductLookup.class, "JobType");
}
