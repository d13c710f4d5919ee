// Stand-in for the platform's State typelist: a state by its code.
package gw.pl.geodata.zone.typekey;

import gw.entity.TypeKey;

public class State extends TypeKey {
  public static State getTypeKey(String code) {
    return get(State.class, code);
  }
}
