// Stand-in for the platform's UserRole constants: the user role keys the code names.
package gw.pc.assignment.typekey;

import gw.entity.TypeKeyReference;
import gw.pl.assignment.typekey.UserRole;

public final class UserRoleConstants {
  public static final TypeKeyReference<UserRole> TC_CREATOR = new TypeKeyReference<>(UserRole.class, "Creator");

  private UserRoleConstants() {
  }
}
