// Stand-in for the platform's Document entity: a document with its name and type.
package gw.pl.document.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Document extends KeyableBean {
  EntityTypeReference<Document> TYPE = new EntityTypeReference<>(Document.class);
  PropertyReference NAME_PROP = new PropertyReference(Document.class, "Name");
  PropertyReference TYPE_PROP = new PropertyReference(Document.class, "Type");
}
