// Stand-in for the platform's typekey: the one base class of every typelist; a key is its
// typelist and its code, and keys are equal by both.
package gw.entity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypeKey {
  private static final Map<String, TypeKey> KEYS = new ConcurrentHashMap<>();
  private String _code;

  public static <K extends TypeKey> K get(Class<K> typeList, String code) {
    if (code == null) {
      return null;
    }
    // Any code gets a key here, unlike the platform, which gives null for unknown codes.
    return typeList.cast(KEYS.computeIfAbsent(typeList.getName() + ":" + code, k -> {
      try {
        K key = typeList.getDeclaredConstructor().newInstance();
        ((TypeKey) key)._code = code;
        return key;
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }));
  }

  /** The key of a typelist whose codes are all listed; null for a code the list lacks. */
  protected static <K extends TypeKey> K get(Class<K> typeList, String code, List<String> codes) {
    return codes.contains(code) ? get(typeList, code) : null;
  }

  public String getCode() {
    return _code;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TypeKey && ((TypeKey) o).getClass() == getClass() && ((TypeKey) o)._code.equals(_code);
  }

  @Override
  public int hashCode() {
    return getClass().hashCode() * 31 + _code.hashCode();
  }

  @Override
  public String toString() {
    return _code;
  }
}
