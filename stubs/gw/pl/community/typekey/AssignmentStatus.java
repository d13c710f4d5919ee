// Stand-in for the platform's AssignmentStatus typelist: whether and how an activity is assigned.
package gw.pl.community.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AssignmentStatus extends TypeKey {
  public static final TypeKeyReference<AssignmentStatus> TC_ASSIGNED = new TypeKeyReference<>(AssignmentStatus.class, "assigned");
  public static final TypeKeyReference<AssignmentStatus> TC_MANUAL = new TypeKeyReference<>(AssignmentStatus.class, "manual");
  public static final TypeKeyReference<AssignmentStatus> TC_PENDINGASSIGNMENT = new TypeKeyReference<>(AssignmentStatus.class, "pendingassignment");
  public static final TypeKeyReference<AssignmentStatus> TC_UNASSIGNED = new TypeKeyReference<>(AssignmentStatus.class, "unassigned");

  public static AssignmentStatus getTypeKey(String code) {
    return get(AssignmentStatus.class, code);
  }
}
