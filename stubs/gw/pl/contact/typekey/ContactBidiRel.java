// Stand-in for the platform's ContactBidiRel typelist: one direction of a contact relationship.
package gw.pl.contact.typekey;

import gw.entity.TypeKey;

public class ContactBidiRel extends TypeKey {
  public static ContactBidiRel getTypeKey(String code) {
    return get(ContactBidiRel.class, code);
  }
}
