// Stand-in for the platform's ActivityPatternLevel typelist: the level an activity pattern applies at.
package gw.pc.activity.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ActivityPatternLevel extends TypeKey {
  public static final TypeKeyReference<ActivityPatternLevel> TC_ALL = new TypeKeyReference<>(ActivityPatternLevel.class, "all");

  public static ActivityPatternLevel getTypeKey(String code) {
    return get(ActivityPatternLevel.class, code);
  }
}
