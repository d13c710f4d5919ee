// Stand-in for the platform's Account entity (only what the user-role assignment builders need).
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Account extends KeyableBean {
  EntityTypeReference<Account> TYPE = new EntityTypeReference<>(Account.class);
}
