// Stand-in for the platform's contact relationship accessor: one direction of a configured contact
// relationship, with the relationship stored on the link.
package com.elnovio.pl.domain.contact.config;

import gw.pl.contact.typekey.ContactRel;

public class ContactRelationshipAccessor {
  private final ContactRel _contactRel;
  private final boolean _forward;

  ContactRelationshipAccessor(ContactRel contactRel, boolean forward) {
    _contactRel = contactRel;
    _forward = forward;
  }

  public ContactRel getContactRel() {
    return _contactRel;
  }

  /** True when the contact that holds this direction is the link's source. */
  public boolean isForward() {
    return _forward;
  }
}
