// Stand-in for the platform's AccountContactRole entity: one role that an account contact plays
// (the parent of every role entity).
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface AccountContactRole extends KeyableBean {
  EntityTypeReference<AccountContactRole> TYPE = new EntityTypeReference<>(AccountContactRole.class);
  PropertyReference REFERENCED_PROP = new PropertyReference(AccountContactRole.class, "Referenced");

  AccountContact getAccountContact();
}
