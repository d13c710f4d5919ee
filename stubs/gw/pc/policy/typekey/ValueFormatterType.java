// Stand-in for the platform's ValueFormatterType typelist: how an underwriting issue value is shown.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ValueFormatterType extends TypeKey {
  public static final TypeKeyReference<ValueFormatterType> TC_UNFORMATTED = new TypeKeyReference<>(ValueFormatterType.class, "unformatted");

  public static ValueFormatterType getTypeKey(String code) {
    return get(ValueFormatterType.class, code);
  }
}
