// Stand-in for the platform's ReinstateCode typelist: why a cancelled policy is reinstated.
package gw.pc.job.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ReinstateCode extends TypeKey {
  public static final TypeKeyReference<ReinstateCode> TC_PAYMENT = new TypeKeyReference<>(ReinstateCode.class, "payment");
  public static final TypeKeyReference<ReinstateCode> TC_OTHER = new TypeKeyReference<>(ReinstateCode.class, "other");

  public static ReinstateCode getTypeKey(String code) {
    return get(ReinstateCode.class, code);
  }
}
