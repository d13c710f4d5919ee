// Stand-in for the platform's ReasonCode typelist: why a policy is cancelled.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ReasonCode extends TypeKey {
  public static final TypeKeyReference<ReasonCode> TC_NONPAYMENT = new TypeKeyReference<>(ReasonCode.class, "nonpayment");
  public static final TypeKeyReference<ReasonCode> TC_FRAUD = new TypeKeyReference<>(ReasonCode.class, "fraud");
  public static final TypeKeyReference<ReasonCode> TC_FLATREWRITE = new TypeKeyReference<>(ReasonCode.class, "flatrewrite");

  public static ReasonCode getTypeKey(String code) {
    return get(ReasonCode.class, code);
  }
}
