// Stand-in for the platform's LocationNamedInsured entity: a named insured named on a policy location.
package gw.pc.policy.period.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface LocationNamedInsured extends KeyableBean {
  EntityTypeReference<LocationNamedInsured> TYPE = new EntityTypeReference<>(LocationNamedInsured.class);
}
