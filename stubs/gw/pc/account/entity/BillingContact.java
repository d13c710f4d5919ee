// Stand-in for the platform's BillingContact entity: the role of the account's billing contact.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface BillingContact extends AccountContactRole {
  EntityTypeReference<BillingContact> TYPE = new EntityTypeReference<>(BillingContact.class);
}
