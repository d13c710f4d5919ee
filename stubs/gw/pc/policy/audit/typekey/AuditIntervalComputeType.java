// Stand-in for the platform's AuditIntervalComputeType typelist: how series audit periods are computed.
package gw.pc.policy.audit.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AuditIntervalComputeType extends TypeKey {
  public static final TypeKeyReference<AuditIntervalComputeType> TC_CALENDARMONTH = new TypeKeyReference<>(AuditIntervalComputeType.class, "CalendarMonth");

  public static AuditIntervalComputeType getTypeKey(String code) {
    return get(AuditIntervalComputeType.class, code);
  }
}
