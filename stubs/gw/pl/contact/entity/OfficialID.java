// Stand-in for the platform's OfficialID entity: a typed ID value of a contact.
package gw.pl.contact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.entity.KeyableBean;

public interface OfficialID extends KeyableBean {
  EntityTypeReference<OfficialID> TYPE = new EntityTypeReference<>(OfficialID.class);
  PropertyReference OFFICIALIDTYPE_PROP = new PropertyReference(OfficialID.class, "OfficialIDType");
  PropertyReference OFFICIALIDVALUE_PROP = new PropertyReference(OfficialID.class, "OfficialIDValue");
  PropertyReference CONTACT_PROP = new PropertyReference(OfficialID.class, "Contact");

  OfficialIDType getOfficialIDType();

  Jurisdiction getState();

  String getOfficialIDValue();

  void setOfficialIDValue(String value);
}
