// Stand-in for the platform's Segment typelist: the hazard segment of a licensed state.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class Segment extends TypeKey {
  public static final TypeKeyReference<Segment> TC_LOW = new TypeKeyReference<>(Segment.class, "low");
  public static final TypeKeyReference<Segment> TC_MED = new TypeKeyReference<>(Segment.class, "med");
  public static final TypeKeyReference<Segment> TC_HIGH = new TypeKeyReference<>(Segment.class, "high");

  public static Segment getTypeKey(String code) {
    return get(Segment.class, code);
  }
}
