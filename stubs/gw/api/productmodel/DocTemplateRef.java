// Stand-in for the platform's DocTemplateRef: a reference to a document template.
package gw.api.productmodel;

import gw.pc.policy.typekey.DocumentTemplateType;

public interface DocTemplateRef extends ProductModelClass {
  ProductModelField<DocumentTemplateType, DocTemplateRef> DOCUMENT_TEMPLATE_TYPE = new ProductModelField<>("DocumentTemplateType");
  ProductModelField<String, DocTemplateRef> TEMPLATE_FILE = new ProductModelField<>("TemplateFile");
}
