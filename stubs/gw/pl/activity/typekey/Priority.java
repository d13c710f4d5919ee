// Stand-in for the platform's Priority typelist: the priority of an activity.
package gw.pl.activity.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class Priority extends TypeKey {
  public static final TypeKeyReference<Priority> TC_NORMAL = new TypeKeyReference<>(Priority.class, "normal");

  public static Priority getTypeKey(String code) {
    return get(Priority.class, code);
  }
}
