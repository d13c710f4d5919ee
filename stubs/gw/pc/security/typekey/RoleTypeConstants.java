// Stand-in for the platform's RoleType constants: the role type keys the code names.
package gw.pc.security.typekey;

import gw.entity.TypeKeyReference;
import gw.pl.security.typekey.RoleType;

public final class RoleTypeConstants {
  public static final TypeKeyReference<RoleType> TC_PRODUCERCODE = new TypeKeyReference<>(RoleType.class, "producercode");

  private RoleTypeConstants() {
  }
}
