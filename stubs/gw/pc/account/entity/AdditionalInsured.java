// Stand-in for the platform's AdditionalInsured entity: the role of a contact insured in addition to the named insureds.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface AdditionalInsured extends AccountContactRole {
  EntityTypeReference<AdditionalInsured> TYPE = new EntityTypeReference<>(AdditionalInsured.class);
}
