// Stand-in for the platform's UserType typelist: the kind of a user.
package gw.pc.community.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class UserType extends TypeKey {
  public static final TypeKeyReference<UserType> TC_PRODUCER = new TypeKeyReference<>(UserType.class, "producer");

  public static UserType getTypeKey(String code) {
    return get(UserType.class, code);
  }
}
