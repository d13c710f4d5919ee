// Stand-in for the platform's BuildingSideType typelist: the side of a building; its TYPE lists the shipped codes.
package gw.pc.policy.period.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeListReference;

public class BuildingSideType extends TypeKey {
  public static final TypeListReference<BuildingSideType> TYPE = new TypeListReference<>(BuildingSideType.class,
      "front", "back", "left", "right");

  public static BuildingSideType getTypeKey(String code) {
    return get(BuildingSideType.class, code);
  }
}
