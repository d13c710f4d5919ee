// Stand-in for the platform's SecondaryContact entity: the role of a secondary contact of the account.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface SecondaryContact extends AccountContactRole {
  EntityTypeReference<SecondaryContact> TYPE = new EntityTypeReference<>(SecondaryContact.class);
}
