// Stand-in for the platform's Company entity: a contact with a company name.
package gw.pl.contact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;

public interface Company extends Contact {
  EntityTypeReference<Company> TYPE = new EntityTypeReference<>(Company.class);
  PropertyReference NAME_PROP = new PropertyReference(Company.class, "Name");
}
