// Stand-in for the platform's ModifierDataType typelist: the kind of value a modifier holds.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ModifierDataType extends TypeKey {
  public static final TypeKeyReference<ModifierDataType> TC_BOOLEAN = new TypeKeyReference<>(ModifierDataType.class, "boolean");
  public static final TypeKeyReference<ModifierDataType> TC_DATE = new TypeKeyReference<>(ModifierDataType.class, "date");
  public static final TypeKeyReference<ModifierDataType> TC_RATE = new TypeKeyReference<>(ModifierDataType.class, "rate");
  public static final TypeKeyReference<ModifierDataType> TC_TYPEKEY = new TypeKeyReference<>(ModifierDataType.class, "typekey");

  public static ModifierDataType getTypeKey(String code) {
    return get(ModifierDataType.class, code);
  }
}
