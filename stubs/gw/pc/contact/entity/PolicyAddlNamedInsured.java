// Stand-in for the platform's PolicyAddlNamedInsured entity: an additional named insured of a period, with its relationship to the primary.
package gw.pc.contact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;

public interface PolicyAddlNamedInsured extends PolicyNamedInsured {
  EntityTypeReference<PolicyAddlNamedInsured> TYPE = new EntityTypeReference<>(PolicyAddlNamedInsured.class);
  PropertyReference RELATIONSHIP_PROP = new PropertyReference(PolicyAddlNamedInsured.class, "Relationship");
}
