// Stand-in for the platform's BuildingImprType typelist: an improvement made to a building; its TYPE lists the shipped codes.
package gw.pc.policy.period.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeListReference;

public class BuildingImprType extends TypeKey {
  public static final TypeListReference<BuildingImprType> TYPE = new TypeListReference<>(BuildingImprType.class,
      "heating", "plumbing", "roofing", "wiring");

  public static BuildingImprType getTypeKey(String code) {
    return get(BuildingImprType.class, code);
  }
}
