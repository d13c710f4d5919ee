// Stand-in for the platform's ActivityType typelist: the kind of an activity.
package gw.pl.activity.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ActivityType extends TypeKey {
  public static final TypeKeyReference<ActivityType> TC_GENERAL = new TypeKeyReference<>(ActivityType.class, "general");

  public static ActivityType getTypeKey(String code) {
    return get(ActivityType.class, code);
  }
}
