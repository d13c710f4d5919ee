// Stand-in for the platform's base builder of documents: a data builder for the document type it
// is given, with the document's name, author, dates and template.
package com.elnovio.pl.domain.document;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.pl.document.entity.Document;

import java.util.Date;

@SuppressWarnings("unchecked")
public class DocumentBuilderBase<T extends Document, B extends DocumentBuilderBase<T, B>> extends DataBuilder<T, B> {
  public DocumentBuilderBase(IEntityType type) {
    super(type);
  }

  public B withName(String name) {
    set(Document.NAME_PROP.get(), name);
    return (B) this;
  }

  public B withAuthor(String author) {
    return set(Document.AUTHOR_PROP.get(), author);
  }

  public B withDateCreated(Date dateCreated) {
    return set(Document.DATECREATED_PROP.get(), dateCreated);
  }

  public B withDateModified(Date dateModified) {
    return set(Document.DATEMODIFIED_PROP.get(), dateModified);
  }

  public B withTemplate(String templateId) {
    return set(Document.TEMPLATE_PROP.get(), templateId);
  }
}
