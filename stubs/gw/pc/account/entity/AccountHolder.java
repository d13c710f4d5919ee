// Stand-in for the platform's AccountHolder entity: the role of the contact that holds the account.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface AccountHolder extends AccountContactRole {
  EntityTypeReference<AccountHolder> TYPE = new EntityTypeReference<>(AccountHolder.class);
}
