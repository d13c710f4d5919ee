// Stand-in for the platform's BuildingImprovement entity: an improvement made to a building.
package gw.pc.policy.period.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface BuildingImprovement extends KeyableBean {
  EntityTypeReference<BuildingImprovement> TYPE = new EntityTypeReference<>(BuildingImprovement.class);
  PropertyReference BUILDINGIMPRTYPE_PROP = new PropertyReference(BuildingImprovement.class, "BuildingImprType");
}
