// Stand-in for the platform's internal view of a contact: relates it to another contact through
// the configured direction of a bidirectional relationship.
package com.elnovio.pl.system.internal;

import com.elnovio.pl.domain.contact.config.ContactRelationshipAccessor;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.typekey.ContactBidiRel;

public interface ContactInternal extends Contact {
  default void addCommonContactByRelationship(ContactBidiRel relationship, Contact related) {
    ContactRelationshipAccessor accessor = PLDependencies.getContactConfiguration().getContactRelationshipConfigFile().getAccessor(relationship);
    ContactContact link = ContactContact.TYPE.newInstance(getBundle());
    link.setRelationship(accessor.getContactRel());
    link.setSourceContact(accessor.isForward() ? this : related);
    link.setRelatedContact(accessor.isForward() ? related : this);
  }
}
