// Stand-in for the platform's base builder of documents: a data builder for the document type it
// is given, with the document's name.
package com.elnovio.pl.domain.document;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.pl.document.entity.Document;

@SuppressWarnings("unchecked")
public class DocumentBuilderBase<T extends Document, B extends DocumentBuilderBase<T, B>> extends DataBuilder<T, B> {
  public DocumentBuilderBase(IEntityType type) {
    super(type);
  }

  public B withName(String name) {
    set(Document.NAME_PROP.get(), name);
    return (B) this;
  }
}
