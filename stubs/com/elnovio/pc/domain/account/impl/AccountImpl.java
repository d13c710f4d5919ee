// Stand-in for the platform's Account implementation view: the contact that holds the account.
package com.elnovio.pc.domain.account.impl;

import gw.pc.account.entity.Account;
import gw.pl.contact.entity.Contact;

public interface AccountImpl extends Account {
  void setAccountHolderContact(Contact contact);
}
