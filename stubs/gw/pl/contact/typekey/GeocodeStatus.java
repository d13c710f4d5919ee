// Stand-in for the platform's GeocodeStatus typelist: how far an address was geocoded.
package gw.pl.contact.typekey;

import gw.entity.TypeKey;

public class GeocodeStatus extends TypeKey {
  public static GeocodeStatus getTypeKey(String code) {
    return get(GeocodeStatus.class, code);
  }
}
