// Stand-in for the platform's Account entity: a customer account.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Account extends KeyableBean {
  EntityTypeReference<Account> TYPE = new EntityTypeReference<>(Account.class);
}
