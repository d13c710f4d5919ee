// Stand-in for the platform's DocTemplateRefInternal: a document template reference; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.DocTemplateRef;

public class DocTemplateRefInternal extends ProductModelObjectBase<DocTemplateRef> implements DocTemplateRef {
}
