// Stand-in for the platform's UWCompanyCode typelist: the underwriting company that writes a policy.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class UWCompanyCode extends TypeKey {
  public static UWCompanyCode getTypeKey(String code) {
    return get(UWCompanyCode.class, code);
  }
}
