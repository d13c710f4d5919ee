// Stand-in for the platform's PolicyContactRole entity: a role that an account contact role plays
// on a policy period (its branch).
package gw.pc.contact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.account.entity.AccountContactRole;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyContactRole extends KeyableBean {
  EntityTypeReference<PolicyContactRole> TYPE = new EntityTypeReference<>(PolicyContactRole.class);
  PropertyReference ACCOUNTCONTACTROLE_PROP = new PropertyReference(PolicyContactRole.class, "AccountContactRole");
  PropertyReference SEQNUMBER_PROP = new PropertyReference(PolicyContactRole.class, "SeqNumber");

  AccountContactRole getAccountContactRole();

  void setAccountContactRole(AccountContactRole accountContactRole);

  PolicyPeriod getBranch();

  /** Makes this role the policy's copy of the given account contact role. */
  default void assignToSource(AccountContactRole source) {
    setAccountContactRole(source);
  }
}
