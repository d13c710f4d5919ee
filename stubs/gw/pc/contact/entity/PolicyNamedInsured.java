// Stand-in for the platform's PolicyNamedInsured entity: a named insured of a policy period, with
// the locations it is named on.
package gw.pc.contact.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.pc.policy.period.entity.LocationNamedInsured;

public interface PolicyNamedInsured extends PolicyContactRole {
  EntityTypeReference<PolicyNamedInsured> TYPE = new EntityTypeReference<>(PolicyNamedInsured.class);
  ArrayPropertyReference LOCATIONNAMEDINSUREDS_PROP = new ArrayPropertyReference(PolicyNamedInsured.class, "LocationNamedInsureds", LocationNamedInsured.class, "NamedInsured");
}
