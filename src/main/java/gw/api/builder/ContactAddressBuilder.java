/*
 * Builds a ContactAddress link entity that joins an address to a contact. Both are given as
 * builders rather than as built entities.
 */
package gw.api.builder;

import gw.api.databuilder.ContactBuilder;
import gw.api.databuilder.DataBuilder;
import gw.pl.contact.entity.ContactAddress;

public class ContactAddressBuilder extends DataBuilder<ContactAddress, ContactAddressBuilder> {

  public ContactAddressBuilder() {
    super(ContactAddress.TYPE.get());
  }

  public ContactAddressBuilder withAddress(AddressBuilder address){
    set(ContactAddress.ADDRESS_PROP.get(), address);
    return this;
  }

  public ContactAddressBuilder withContact(ContactBuilder contact){
    set(ContactAddress.CONTACT_PROP.get(), contact);
    return this;
  }
}
