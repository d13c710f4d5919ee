// Stand-in for the platform's AdditionalInterest entity: the role of a contact with an interest in what is insured.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface AdditionalInterest extends AccountContactRole {
  EntityTypeReference<AdditionalInterest> TYPE = new EntityTypeReference<>(AdditionalInterest.class);
}
