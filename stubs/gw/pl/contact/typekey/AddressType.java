// Stand-in for the platform's AddressType typelist: the kind of an address.
package gw.pl.contact.typekey;

import gw.entity.TypeKey;

public class AddressType extends TypeKey {
  public static AddressType getTypeKey(String code) {
    return get(AddressType.class, code);
  }
}
