// Stand-in for the platform's ValueComparator typelist: how a UW issue type compares its values.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ValueComparator extends TypeKey {
  public static final TypeKeyReference<ValueComparator> TC_NONE = new TypeKeyReference<>(ValueComparator.class, "None");

  public static ValueComparator getTypeKey(String code) {
    return get(ValueComparator.class, code);
  }
}
