// Stand-in for the platform's CustomHistoryType typelist: the kind of a history entry.
package gw.pl.history.typekey;

import gw.entity.TypeKey;

public class CustomHistoryType extends TypeKey {
  public static CustomHistoryType getTypeKey(String code) {
    return get(CustomHistoryType.class, code);
  }
}
