// Stand-in for the platform's Organization entity: a carrier or producer organization with its
// business type and root group.
package gw.pl.community.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.community.typekey.BusinessType;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Organization extends KeyableBean {
  EntityTypeReference<Organization> TYPE = new EntityTypeReference<>(Organization.class);
  PropertyReference NAME_PROP = new PropertyReference(Organization.class, "Name");
  PropertyReference CARRIER_PROP = new PropertyReference(Organization.class, "Carrier");
  PropertyReference CONTACT_PROP = new PropertyReference(Organization.class, "Contact");
  PropertyReference TYPE_PROP = new PropertyReference(Organization.class, "Type");

  String getName();

  void setName(String name);

  boolean isCarrier();

  void setCarrier(Boolean carrier);

  BusinessType getType();

  void setType(BusinessType type);

  Group getRootGroup();

  void setRootGroup(Group rootGroup);
}
