/*
 * Builds document template references holding a template type and a template file name. Each
 * builder gets a newly generated GUID as its public id.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.DocTemplateRefInternal;

import gw.api.productmodel.DocTemplateRef;
import gw.pc.policy.typekey.DocumentTemplateType;
import gw.pl.util.GUIDGenerator;

/**
 * Builder for {@link DocTemplateRef}s
 */
public class DocTemplateRefBuilder
    extends ProductModelBuilderBase<DocTemplateRef, DocTemplateRefBuilder> {

  public DocTemplateRefBuilder() {
    super(DocTemplateRefInternal.class);
    // A new GUID per builder keeps public ids distinct across references built in one test.
    withPublicId(GUIDGenerator.generateGUID());
  }

  public DocTemplateRefBuilder withTemplateType(DocumentTemplateType templateType) {
    set(DocTemplateRef.DOCUMENT_TEMPLATE_TYPE, templateType);
    return this;
  }

  public DocTemplateRefBuilder withTemplateFile(String templateFile) {
    set(DocTemplateRef.TEMPLATE_FILE, templateFile);
    return this;
  }
}
