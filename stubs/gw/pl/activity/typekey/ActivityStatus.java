// Stand-in for the platform's ActivityStatus typelist: the state of an activity.
package gw.pl.activity.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ActivityStatus extends TypeKey {
  public static final TypeKeyReference<ActivityStatus> TC_OPEN = new TypeKeyReference<>(ActivityStatus.class, "open");
  public static final TypeKeyReference<ActivityStatus> TC_COMPLETE = new TypeKeyReference<>(ActivityStatus.class, "complete");
  public static final TypeKeyReference<ActivityStatus> TC_CANCELED = new TypeKeyReference<>(ActivityStatus.class, "canceled");
  public static final TypeKeyReference<ActivityStatus> TC_SKIPPED = new TypeKeyReference<>(ActivityStatus.class, "skipped");

  public static ActivityStatus getTypeKey(String code) {
    return get(ActivityStatus.class, code);
  }
}
