// Stand-in for the platform's UWCompany entity: an underwriting company with the states it is
// licensed in.
package gw.pc.policy.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UWCompany extends KeyableBean {
  EntityTypeReference<UWCompany> TYPE = new EntityTypeReference<>(UWCompany.class);
  PropertyReference NAME_PROP = new PropertyReference(UWCompany.class, "Name");
  PropertyReference PARENTNAME_PROP = new PropertyReference(UWCompany.class, "ParentName");
  PropertyReference CODE_PROP = new PropertyReference(UWCompany.class, "Code");
  ArrayPropertyReference LICENSEDSTATES_PROP = new ArrayPropertyReference(UWCompany.class, "LicensedStates", LicensedState.class, "UWCompany");
}
