/*
 * Adds source-side and target-side setters to the contact-contact builder. Each call stores the
 * relationship type plus one end of the link, so when both are called, the relationship from the
 * later call is the one kept.
 */
package gw.api.builder;

import gw.api.databuilder.ContactContactBuilder;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.typekey.ContactRel;

public class PCContactContactBuilder extends ContactContactBuilder {

  public ContactContactBuilder withSrcContact(ContactRel relationship, Contact contact) {
    set(ContactContact.RELATIONSHIP_PROP.get(), relationship);
    set(ContactContact.SOURCECONTACT_PROP.get(), contact);
    return this;
  }

  public ContactContactBuilder withTargetContact(ContactRel relationship, Contact contact) {
    set(ContactContact.RELATIONSHIP_PROP.get(), relationship);
    set(ContactContact.RELATEDCONTACT_PROP.get(), contact);
    return this;
  }
}
