// Stand-in for the platform's AuditReportDateDirection typelist: whether a report date falls before or after its reference date.
package gw.pc.policy.audit.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AuditReportDateDirection extends TypeKey {
  public static final TypeKeyReference<AuditReportDateDirection> TC_BEFORE = new TypeKeyReference<>(AuditReportDateDirection.class, "Before");
  public static final TypeKeyReference<AuditReportDateDirection> TC_AFTER = new TypeKeyReference<>(AuditReportDateDirection.class, "After");

  public static AuditReportDateDirection getTypeKey(String code) {
    return get(AuditReportDateDirection.class, code);
  }
}
