// Stand-in for the platform's DocumentTemplateType typelist: the kind of a document template.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class DocumentTemplateType extends TypeKey {
  public static DocumentTemplateType getTypeKey(String code) {
    return get(DocumentTemplateType.class, code);
  }
}
