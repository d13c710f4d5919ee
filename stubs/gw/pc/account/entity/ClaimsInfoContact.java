// Stand-in for the platform's ClaimsInfoContact entity: the role of the contact for claims information.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface ClaimsInfoContact extends AccountContactRole {
  EntityTypeReference<ClaimsInfoContact> TYPE = new EntityTypeReference<>(ClaimsInfoContact.class);
}
