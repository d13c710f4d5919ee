// Stand-in for the platform's UWAuthorityProfile entity: a named set of authority grants.
package gw.pc.community.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UWAuthorityProfile extends KeyableBean {
  EntityTypeReference<UWAuthorityProfile> TYPE = new EntityTypeReference<>(UWAuthorityProfile.class);
  PropertyReference NAME_PROP = new PropertyReference(UWAuthorityProfile.class, "Name");
  PropertyReference DESCRIPTION_PROP = new PropertyReference(UWAuthorityProfile.class, "Description");
  ArrayPropertyReference GRANTS_PROP = new ArrayPropertyReference(UWAuthorityProfile.class, "Grants", UWAuthorityGrant.class, "UWAuthorityProfile");
}
