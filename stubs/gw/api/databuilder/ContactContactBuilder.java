// Stand-in for the platform's contact-to-contact link builder.
package gw.api.databuilder;

import gw.pl.contact.entity.ContactContact;

public class ContactContactBuilder extends DataBuilder<ContactContact, ContactContactBuilder> {
  public ContactContactBuilder() {
    super(ContactContact.TYPE.get());
  }
}
