// Stand-in for the platform's AccountStatus typelist: the status of an account.
package gw.pc.account.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class AccountStatus extends TypeKey {
  public static final TypeKeyReference<AccountStatus> TC_PENDING = new TypeKeyReference<>(AccountStatus.class, "pending");
  public static final TypeKeyReference<AccountStatus> TC_ACTIVE = new TypeKeyReference<>(AccountStatus.class, "active");
  public static final TypeKeyReference<AccountStatus> TC_WITHDRAWN = new TypeKeyReference<>(AccountStatus.class, "withdrawn");

  public static AccountStatus getTypeKey(String code) {
    return get(AccountStatus.class, code);
  }
}
