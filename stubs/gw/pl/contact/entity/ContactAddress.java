// Stand-in for the platform's ContactAddress entity: an extra address of a contact.
package gw.pl.contact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ContactAddress extends KeyableBean {
  EntityTypeReference<ContactAddress> TYPE = new EntityTypeReference<>(ContactAddress.class);
  PropertyReference ADDRESS_PROP = new PropertyReference(ContactAddress.class, "Address");
  PropertyReference CONTACT_PROP = new PropertyReference(ContactAddress.class, "Contact");
}
