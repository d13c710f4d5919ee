// Stand-in for the platform's AutoSync typelist: whether a contact syncs with the address book.
package gw.pl.autosync.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AutoSync extends TypeKey {
  public static final TypeKeyReference<AutoSync> TC_SUSPENDED = new TypeKeyReference<>(AutoSync.class, "suspended");

  public static AutoSync getTypeKey(String code) {
    return get(AutoSync.class, code);
  }
}
