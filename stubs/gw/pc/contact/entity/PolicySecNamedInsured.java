// Stand-in for the platform's PolicySecNamedInsured entity: the secondary named insured of a period, with its relationship to the primary.
package gw.pc.contact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;

public interface PolicySecNamedInsured extends PolicyNamedInsured {
  EntityTypeReference<PolicySecNamedInsured> TYPE = new EntityTypeReference<>(PolicySecNamedInsured.class);
  PropertyReference RELATIONSHIP_PROP = new PropertyReference(PolicySecNamedInsured.class, "Relationship");
}
