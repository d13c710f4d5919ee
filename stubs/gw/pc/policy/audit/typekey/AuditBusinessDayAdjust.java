// Stand-in for the platform's AuditBusinessDayAdjust typelist: how a report date is moved onto a business day.
package gw.pc.policy.audit.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AuditBusinessDayAdjust extends TypeKey {
  public static final TypeKeyReference<AuditBusinessDayAdjust> TC_ACTUALDAY = new TypeKeyReference<>(AuditBusinessDayAdjust.class, "ActualDay");

  public static AuditBusinessDayAdjust getTypeKey(String code) {
    return get(AuditBusinessDayAdjust.class, code);
  }
}
