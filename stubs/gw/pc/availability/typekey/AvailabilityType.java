// Stand-in for the platform's AvailabilityType typelist: whether a pattern is available.
package gw.pc.availability.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AvailabilityType extends TypeKey {
  public static final TypeKeyReference<AvailabilityType> TC_AVAILABLE = new TypeKeyReference<>(AvailabilityType.class, "available");
  public static final TypeKeyReference<AvailabilityType> TC_UNAVAILABLE = new TypeKeyReference<>(AvailabilityType.class, "unavailable");

  public static AvailabilityType getTypeKey(String code) {
    return get(AvailabilityType.class, code);
  }
}
