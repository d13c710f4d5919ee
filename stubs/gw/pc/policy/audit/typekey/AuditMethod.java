// Stand-in for the platform's AuditMethod typelist: how an audit is done.
package gw.pc.policy.audit.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AuditMethod extends TypeKey {
  public static final TypeKeyReference<AuditMethod> TC_PHYSICAL = new TypeKeyReference<>(AuditMethod.class, "Physical");

  public static AuditMethod getTypeKey(String code) {
    return get(AuditMethod.class, code);
  }
}
