// Stand-in for the platform's UWCompanyCode typelist: the code of an underwriting company; its
// TYPE lists the shipped codes, the legal ones that UWCompanyBuilder names.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeListReference;

public class UWCompanyCode extends TypeKey {
  public static final TypeListReference<UWCompanyCode> TYPE = new TypeListReference<>(UWCompanyCode.class,
      "1111_11111", "2111_11111", "3111_33333", "4111_44444", "5666_55555", "6666_66666",
      "7777_12345", "7777_23211", "9000_00001");

  public static UWCompanyCode getTypeKey(String code) {
    return get(UWCompanyCode.class, code);
  }
}
