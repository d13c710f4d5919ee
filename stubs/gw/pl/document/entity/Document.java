// Stand-in for the platform's Document entity: a document with its name, type, author, dates and template.
package gw.pl.document.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Document extends KeyableBean {
  EntityTypeReference<Document> TYPE = new EntityTypeReference<>(Document.class);
  PropertyReference NAME_PROP = new PropertyReference(Document.class, "Name");
  PropertyReference TYPE_PROP = new PropertyReference(Document.class, "Type");
  PropertyReference AUTHOR_PROP = new PropertyReference(Document.class, "Author");
  PropertyReference DATECREATED_PROP = new PropertyReference(Document.class, "DateCreated");
  PropertyReference DATEMODIFIED_PROP = new PropertyReference(Document.class, "DateModified");
  PropertyReference TEMPLATE_PROP = new PropertyReference(Document.class, "Template");
}
