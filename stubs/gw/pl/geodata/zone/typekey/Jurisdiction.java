// Stand-in for the platform's Jurisdiction typelist: a jurisdiction by its code.
package gw.pl.geodata.zone.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class Jurisdiction extends TypeKey {
  public static final TypeKeyReference<Jurisdiction> TC_WA = new TypeKeyReference<>(Jurisdiction.class, "WA");

  public static Jurisdiction getTypeKey(String code) {
    return get(Jurisdiction.class, code);
  }
}
