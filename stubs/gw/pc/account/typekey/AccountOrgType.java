// Stand-in for the platform's AccountOrgType typelist: the kind of organization an account is.
package gw.pc.account.typekey;

import gw.entity.TypeKey;

public class AccountOrgType extends TypeKey {
  public static AccountOrgType getTypeKey(String code) {
    return get(AccountOrgType.class, code);
  }
}
