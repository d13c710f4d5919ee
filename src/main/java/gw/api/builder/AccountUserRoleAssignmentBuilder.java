/*
 * Builds AccountUserRoleAssignment beans by adding the account link to the generic user-role
 * assignment builder; getType reports the same entity type the constructor passes up.
 */
package gw.api.builder;

import gw.entity.IEntityType;
import gw.pc.account.entity.Account;
import gw.pc.assignment.entity.AccountUserRoleAssignment;

public class AccountUserRoleAssignmentBuilder extends UserRoleAssignmentBuilder<AccountUserRoleAssignment, AccountUserRoleAssignmentBuilder> {
  public AccountUserRoleAssignmentBuilder() {
    super(AccountUserRoleAssignment.TYPE.get());
  }

  public AccountUserRoleAssignmentBuilder withAccount(Account account) {
    set(AccountUserRoleAssignment.ACCOUNT_PROP.get(), account);
    return this;
  }

  @Override
  IEntityType getType() {
    return AccountUserRoleAssignment.TYPE.get();
  }
}
