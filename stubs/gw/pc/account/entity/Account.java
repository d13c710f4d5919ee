// Stand-in for the platform's Account entity: a customer account, with its contacts, locations and
// producer codes.
package gw.pc.account.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Account extends KeyableBean {
  EntityTypeReference<Account> TYPE = new EntityTypeReference<>(Account.class);
  ArrayPropertyReference ACCOUNTCONTACTS_PROP = new ArrayPropertyReference(Account.class, "AccountContacts", AccountContact.class, "Account");
  ArrayPropertyReference ACCOUNTLOCATIONS_PROP = new ArrayPropertyReference(Account.class, "AccountLocations", AccountLocation.class, "Account");
  ArrayPropertyReference PRODUCERCODES_PROP = new ArrayPropertyReference(Account.class, "ProducerCodes", AccountProducerCode.class, "Account");

  AccountProducerCode[] getProducerCodes();

  void addToProducerCodes(AccountProducerCode producerCode);

  void addToAccountLocations(AccountLocation location);

  /** A new location of this account, in the account's bundle. */
  default AccountLocation newLocation() {
    AccountLocation location = AccountLocation.TYPE.newInstance(getBundle());
    addToAccountLocations(location);
    return location;
  }
}
