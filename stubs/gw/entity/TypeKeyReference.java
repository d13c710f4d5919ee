// Stand-in for the platform's typed reference to a typekey: get() gives the key.
package gw.entity;

public class TypeKeyReference<K extends TypeKey> {
  private final Class<K> _typeList;
  private final String _code;

  public TypeKeyReference(Class<K> typeList, String code) {
    _typeList = typeList;
    _code = code;
  }

  public K get() {
    return TypeKey.get(_typeList, _code);
  }
}
