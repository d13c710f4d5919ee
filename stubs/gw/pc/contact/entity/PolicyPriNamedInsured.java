// Stand-in for the platform's PolicyPriNamedInsured entity: the primary named insured of a period.
package gw.pc.contact.entity;

import gw.entity.EntityTypeReference;

public interface PolicyPriNamedInsured extends PolicyNamedInsured {
  EntityTypeReference<PolicyPriNamedInsured> TYPE = new EntityTypeReference<>(PolicyPriNamedInsured.class);
}
