// Stand-in for the platform's AuditFrequency typelist: how often series audits are reported.
package gw.pc.policy.audit.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AuditFrequency extends TypeKey {
  public static final TypeKeyReference<AuditFrequency> TC_MONTHLY = new TypeKeyReference<>(AuditFrequency.class, "Monthly");

  public static AuditFrequency getTypeKey(String code) {
    return get(AuditFrequency.class, code);
  }
}
