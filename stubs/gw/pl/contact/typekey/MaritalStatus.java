// Stand-in for the platform's MaritalStatus typelist: a person's marital status.
package gw.pl.contact.typekey;

import gw.entity.TypeKey;

public class MaritalStatus extends TypeKey {
  public static MaritalStatus getTypeKey(String code) {
    return get(MaritalStatus.class, code);
  }
}
