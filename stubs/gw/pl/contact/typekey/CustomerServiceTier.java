// Stand-in for the platform's CustomerServiceTier typelist: the service tier of a customer.
package gw.pl.contact.typekey;

import gw.entity.TypeKey;

public class CustomerServiceTier extends TypeKey {
  public static CustomerServiceTier getTypeKey(String code) {
    return get(CustomerServiceTier.class, code);
  }
}
