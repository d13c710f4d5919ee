// Stand-in for the platform's Country typelist: a country by its code.
package gw.pl.geodata.zone.typekey;

import gw.entity.TypeKey;

public class Country extends TypeKey {
  public static Country getTypeKey(String code) {
    return get(Country.class, code);
  }
}
