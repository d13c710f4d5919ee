// Stand-in for the platform's Building entity: a building at a policy location, with its sides and improvements.
package gw.pc.policy.period.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Building extends KeyableBean {
  EntityTypeReference<Building> TYPE = new EntityTypeReference<>(Building.class);
  PropertyReference DESCRIPTION_PROP = new PropertyReference(Building.class, "Description");
  PropertyReference BUILDINGNUM_PROP = new PropertyReference(Building.class, "BuildingNum");
  ArrayPropertyReference BUILDINGSIDES_PROP = new ArrayPropertyReference(Building.class, "BuildingSides", BuildingSide.class, "Building");
  ArrayPropertyReference BUILDINGIMPROVEMENTS_PROP = new ArrayPropertyReference(Building.class, "BuildingImprovements", BuildingImprovement.class, "Building");
}
