// Stand-in for the platform's UserRole typelist: the role a user is assigned in on an account, job or policy.
package gw.pl.assignment.typekey;

import gw.entity.TypeKey;

public class UserRole extends TypeKey {
  public static UserRole getTypeKey(String code) {
    return get(UserRole.class, code);
  }
}
