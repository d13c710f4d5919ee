// Stand-in for the platform's UWValueAssignmentType typelist: how the approved value of an underwriting issue is set.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class UWValueAssignmentType extends TypeKey {
  public static UWValueAssignmentType getTypeKey(String code) {
    return get(UWValueAssignmentType.class, code);
  }
}
