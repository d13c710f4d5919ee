// Stand-in for the platform's typed reference to a typelist: get() gives the typelist, whose keys
// are the codes that the typelist ships.
package gw.entity;

import java.util.ArrayList;
import java.util.List;

public class TypeListReference<K extends TypeKey> {
  private final Class<K> _typeList;
  private final List<String> _shippedCodes;

  public TypeListReference(Class<K> typeList, String... shippedCodes) {
    _typeList = typeList;
    _shippedCodes = List.of(shippedCodes);
  }

  public TypeListReference<K> get() {
    return this;
  }

  /** The shipped keys in the order listed; the stand-in retires no keys, so the flag changes nothing. */
  public List<K> getTypeKeys(boolean includeRetired) {
    List<K> result = new ArrayList<>();
    for (String code : _shippedCodes) {
      result.add(TypeKey.get(_typeList, code));
    }
    return result;
  }
}
