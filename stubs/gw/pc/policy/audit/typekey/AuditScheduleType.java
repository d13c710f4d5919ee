// Stand-in for the platform's AuditScheduleType typelist: the kind of audit a schedule makes.
package gw.pc.policy.audit.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AuditScheduleType extends TypeKey {
  public static final TypeKeyReference<AuditScheduleType> TC_FINALAUDIT = new TypeKeyReference<>(AuditScheduleType.class, "FinalAudit");

  public static AuditScheduleType getTypeKey(String code) {
    return get(AuditScheduleType.class, code);
  }
}
