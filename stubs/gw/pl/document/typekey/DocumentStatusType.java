// Stand-in for the platform's DocumentStatusType typelist: the state of a document.
package gw.pl.document.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class DocumentStatusType extends TypeKey {
  public static final TypeKeyReference<DocumentStatusType> TC_APPROVED = new TypeKeyReference<>(DocumentStatusType.class, "approved");

  public static DocumentStatusType getTypeKey(String code) {
    return get(DocumentStatusType.class, code);
  }
}
