// Stand-in for the platform's BuildingSide entity: one side of a building.
package gw.pc.policy.period.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface BuildingSide extends KeyableBean {
  EntityTypeReference<BuildingSide> TYPE = new EntityTypeReference<>(BuildingSide.class);
  PropertyReference BUILDINGSIDETYPE_PROP = new PropertyReference(BuildingSide.class, "BuildingSideType");
}
