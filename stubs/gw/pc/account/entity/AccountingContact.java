// Stand-in for the platform's AccountingContact entity: the role of the account's accounting contact.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface AccountingContact extends AccountContactRole {
  EntityTypeReference<AccountingContact> TYPE = new EntityTypeReference<>(AccountingContact.class);
}
