// Stand-in for the platform's FinalAuditOption typelist: whether a term has a final audit.
package gw.pc.billing.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class FinalAuditOption extends TypeKey {
  public static final TypeKeyReference<FinalAuditOption> TC_YES = new TypeKeyReference<>(FinalAuditOption.class, "Yes");

  public static FinalAuditOption getTypeKey(String code) {
    return get(FinalAuditOption.class, code);
  }
}
