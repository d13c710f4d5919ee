// Stand-in for the platform's ContactRel typelist: a relationship stored on a contact-to-contact link.
package gw.pl.contact.typekey;

import gw.entity.TypeKey;

public class ContactRel extends TypeKey {
  public static ContactRel getTypeKey(String code) {
    return get(ContactRel.class, code);
  }
}
