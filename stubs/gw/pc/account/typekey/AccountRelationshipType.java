// Stand-in for the platform's AccountRelationshipType typelist: how one account relates to another.
package gw.pc.account.typekey;

import gw.entity.TypeKey;

public class AccountRelationshipType extends TypeKey {
  public static AccountRelationshipType getTypeKey(String code) {
    return get(AccountRelationshipType.class, code);
  }
}
