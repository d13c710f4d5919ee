// Stand-in for the platform's ContactContact entity: a link from a source contact to a related
// contact, with its relationship.
package gw.pl.contact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ContactContact extends KeyableBean {
  EntityTypeReference<ContactContact> TYPE = new EntityTypeReference<>(ContactContact.class);
  PropertyReference RELATIONSHIP_PROP = new PropertyReference(ContactContact.class, "Relationship");
  PropertyReference SOURCECONTACT_PROP = new PropertyReference(ContactContact.class, "SourceContact");
  PropertyReference RELATEDCONTACT_PROP = new PropertyReference(ContactContact.class, "RelatedContact");

  void setRelationship(ContactRel relationship);

  void setSourceContact(Contact contact);

  void setRelatedContact(Contact contact);
}
