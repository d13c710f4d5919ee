// Stand-in for the platform's LanguageType typelist: the language of a note.
package gw.pl.community.typekey;

import gw.entity.TypeKey;

public class LanguageType extends TypeKey {
  public static LanguageType getTypeKey(String code) {
    return get(LanguageType.class, code);
  }
}
