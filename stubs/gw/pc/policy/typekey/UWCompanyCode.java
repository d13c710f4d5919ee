// Stand-in for the platform's UWCompanyCode typelist: the code of an underwriting company; its
// TYPE lists the codes in use.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeListReference;

public class UWCompanyCode extends TypeKey {
  public static final TypeListReference<UWCompanyCode> TYPE = new TypeListReference<>(UWCompanyCode.class);

  public static UWCompanyCode getTypeKey(String code) {
    return get(UWCompanyCode.class, code);
  }
}
