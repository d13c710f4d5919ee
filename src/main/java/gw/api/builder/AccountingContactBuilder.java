/*
 * Builds AccountingContact role beans through the generic account contact role builder.
 */
package gw.api.builder;

import gw.pc.account.entity.AccountingContact;

public class AccountingContactBuilder extends AccountContactRoleBuilder<AccountingContact, AccountingContactBuilder> {
  public AccountingContactBuilder() {
    super(AccountingContact.TYPE.get());
  }
}
