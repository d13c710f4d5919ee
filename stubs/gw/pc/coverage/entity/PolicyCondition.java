// Stand-in for the platform's PolicyCondition entity: a condition of a coverable, made from its pattern.
package gw.pc.coverage.entity;

import gw.entity.EntityTypeReference;

public interface PolicyCondition extends Clause {
  EntityTypeReference<PolicyCondition> TYPE = new EntityTypeReference<>(PolicyCondition.class);
}
