package gw.api.util;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.ContactBidiRel;

/**
 * Methods for common-optimized bidi relationships.
 */
public class Relationships {
  /**
   * Adds the contact to the source's common contacts list with the relationship specified.
   *
   * @param source the contact from which to create a relationship
   * @param related the contact with which to relate the source
   * @param relationship the ContactBidiRel to build between the two contacts
   */
  static public void addRelatedContact(Contact source, Contact related, ContactBidiRel relationship) {
    // The relationship is stored through the source contact's common contacts only. Callers get no
    // return value to confirm the link.
    InternalMethods.asContactInternal(source).addCommonContactByRelationship(relationship, related);
  }
}
