// Stand-in for the platform's InspectionContact entity: the role of the contact for inspections.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface InspectionContact extends AccountContactRole {
  EntityTypeReference<InspectionContact> TYPE = new EntityTypeReference<>(InspectionContact.class);
}
