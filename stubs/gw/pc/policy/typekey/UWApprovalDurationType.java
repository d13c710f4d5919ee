// Stand-in for the platform's UWApprovalDurationType typelist: how long an underwriting approval lasts.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class UWApprovalDurationType extends TypeKey {
  public static UWApprovalDurationType getTypeKey(String code) {
    return get(UWApprovalDurationType.class, code);
  }
}
