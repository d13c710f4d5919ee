// Stand-in for the platform's contact relationship configuration: each relationship stored on a
// link has a forward and a reverse name (the bidirectional relationship codes).
package com.elnovio.pl.domain.contact.config;

import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactRel;

public class ContactRelationshipConfigFile {
  /** Relationship stored on the link, its forward name, its reverse name. */
  private static final String[][] RELATIONSHIPS = {
      {"employer", "employer", "employee"},
      {"guardian", "guardian", "ward"},
      {"primarycontact", "primarycontact", "primarycontactfor"},
  };

  /** The direction that the given relationship name stands for; null when no relationship has that name. */
  public ContactRelationshipAccessor getAccessor(ContactBidiRel relationship) {
    for (String[] r : RELATIONSHIPS) {
      if (r[1].equals(relationship.getCode()) || r[2].equals(relationship.getCode())) {
        return new ContactRelationshipAccessor(ContactRel.getTypeKey(r[0]), r[1].equals(relationship.getCode()));
      }
    }
    return null;
  }
}
