// Stand-in for the platform's PolicyLocation entity: a location of a policy period.
package gw.pc.policy.period.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyLocation extends KeyableBean {
  EntityTypeReference<PolicyLocation> TYPE = new EntityTypeReference<>(PolicyLocation.class);
}
