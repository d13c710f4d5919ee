// Stand-in for the platform's OwnerOfficer entity: the role of an owner or officer of the insured business, with a title.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;

public interface OwnerOfficer extends AccountContactRole {
  EntityTypeReference<OwnerOfficer> TYPE = new EntityTypeReference<>(OwnerOfficer.class);
  PropertyReference RELATIONSHIPTITLE_PROP = new PropertyReference(OwnerOfficer.class, "RelationshipTitle");
}
