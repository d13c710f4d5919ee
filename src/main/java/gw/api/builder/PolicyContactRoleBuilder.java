/*
 * Test-data builder for policy contact roles that requires each role to be tied to an account
 * contact role. The link can come from an existing role or from another builder. A populator added
 * in the constructor rejects a role that lacks the link, and otherwise assigns the role to that
 * source.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IEntityType;
import gw.pc.account.entity.AccountContactRole;
import gw.pc.contact.entity.PolicyContactRole;
import gw.pl.util.ArgCheck;

public abstract class PolicyContactRoleBuilder<T extends PolicyContactRole, B extends PolicyContactRoleBuilder<T, B>> extends DataBuilder<T, B> {

  protected PolicyContactRoleBuilder(IEntityType type) {
    super(type);
    // Registered with priority Integer.MAX_VALUE. It throws if neither overload below supplied an
    // account contact role, and otherwise calls assignToSource with that role.
    addPopulator(Integer.MAX_VALUE,
      new BeanPopulator<PolicyContactRole>() {
        @Override
        public void execute(PolicyContactRole policyContact) {
          if (policyContact.getAccountContactRole() == null){
            throw new RuntimeException("You are trying to create a PolicyContactRole with no AccountContactRole");
          }
          policyContact.assignToSource(policyContact.getAccountContactRole());
        }
      });
  }

  public B withAccountContactRole(AccountContactRole accountContactRole){
    ArgCheck.nonNull(accountContactRole, "accountContactRole");
    set(PolicyContactRole.ACCOUNTCONTACTROLE_PROP.get(), accountContactRole);
    return (B)this;
  };

  /**
   * Defers the link: a populator puts the given builder's result into the property, instead of the
   * value being set now.
   */
  public B withAccountContactRole(AccountContactRoleBuilder accountContactBuilder){
    ArgCheck.nonNull(accountContactBuilder, "accountContactBuilder");
    addPopulator(new BuilderPropertyPopulator(PolicyContactRole.ACCOUNTCONTACTROLE_PROP.get(), accountContactBuilder));
    return (B)this;
  }

  public B withSeqNumber(int seqNumber) {
    set(PolicyContactRole.SEQNUMBER_PROP.get(), seqNumber);
    return (B) this;
  }
}
