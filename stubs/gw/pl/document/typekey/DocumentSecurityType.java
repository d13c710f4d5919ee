// Stand-in for the platform's DocumentSecurityType typelist: who may see a document.
package gw.pl.document.typekey;

import gw.entity.TypeKey;

public class DocumentSecurityType extends TypeKey {
  public static DocumentSecurityType getTypeKey(String code) {
    return get(DocumentSecurityType.class, code);
  }
}
