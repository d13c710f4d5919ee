// Stand-in for the platform's LoadFactorType typelist: the kind of a group member's load factor.
package gw.pl.community.typekey;

import gw.entity.TypeKey;

public class LoadFactorType extends TypeKey {
  public static LoadFactorType getTypeKey(String code) {
    return get(LoadFactorType.class, code);
  }
}
