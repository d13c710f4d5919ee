// Stand-in for the platform's Policy entity: a policy of an account.
package gw.pc.policy.entity;

import gw.entity.EntityTypeReference;
import gw.pc.account.entity.Account;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Policy extends KeyableBean {
  EntityTypeReference<Policy> TYPE = new EntityTypeReference<>(Policy.class);

  Account getAccount();
}
