// Stand-in for the platform's Person entity: a contact with a name, birth date and licence.
package gw.pl.contact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;

public interface Person extends Contact {
  EntityTypeReference<Person> TYPE = new EntityTypeReference<>(Person.class);
  PropertyReference FIRSTNAME_PROP = new PropertyReference(Person.class, "FirstName");
  PropertyReference LASTNAME_PROP = new PropertyReference(Person.class, "LastName");
  PropertyReference DATEOFBIRTH_PROP = new PropertyReference(Person.class, "DateOfBirth");
  PropertyReference MARITALSTATUS_PROP = new PropertyReference(Person.class, "MaritalStatus");
  PropertyReference LICENSENUMBER_PROP = new PropertyReference(Person.class, "LicenseNumber");
  PropertyReference LICENSESTATE_PROP = new PropertyReference(Person.class, "LicenseState");
}
