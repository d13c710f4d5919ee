// Stand-in for the platform's DocumentType typelist: the kind of a document.
package gw.pl.document.typekey;

import gw.entity.TypeKey;

public class DocumentType extends TypeKey {
  public static DocumentType getTypeKey(String code) {
    return get(DocumentType.class, code);
  }
}
