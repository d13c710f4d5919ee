/*
 * Builds AccountHolder role beans through the generic account contact role builder, which supplies
 * the reference flag setter.
 */
package gw.api.builder;

import gw.pc.account.entity.AccountHolder;

public class AccountHolderBuilder extends AccountContactRoleBuilder<AccountHolder, AccountHolderBuilder> {
  public AccountHolderBuilder() {
    super(AccountHolder.TYPE.get());
  }
}
