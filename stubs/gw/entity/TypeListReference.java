// Stand-in for the platform's typed reference to a typelist: get() gives the typelist, whose keys
// are the ones of that typelist made so far.
package gw.entity;

import java.util.List;

public class TypeListReference<K extends TypeKey> {
  private final Class<K> _typeList;

  public TypeListReference(Class<K> typeList) {
    _typeList = typeList;
  }

  public TypeListReference<K> get() {
    return this;
  }

  /** The keys in code order; the stand-in retires no keys, so the flag changes nothing. */
  public List<K> getTypeKeys(boolean includeRetired) {
    return TypeKey.keysOf(_typeList);
  }
}
