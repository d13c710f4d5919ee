// Stand-in for the platform's Exclusion entity: an exclusion of a coverable, made from its pattern.
package gw.pc.coverage.entity;

import gw.entity.EntityTypeReference;

public interface Exclusion extends Clause {
  EntityTypeReference<Exclusion> TYPE = new EntityTypeReference<>(Exclusion.class);
}
