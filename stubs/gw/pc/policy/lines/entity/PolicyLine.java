// Stand-in for the platform's PolicyLine entity: a line of a policy period.
package gw.pc.policy.lines.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyLine extends KeyableBean {
  EntityTypeReference<PolicyLine> TYPE = new EntityTypeReference<>(PolicyLine.class);
}
