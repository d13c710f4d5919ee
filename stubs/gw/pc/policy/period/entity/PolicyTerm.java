// Stand-in for the platform's PolicyTerm entity: the term of a policy that periods belong to.
package gw.pc.policy.period.entity;

import gw.entity.EntityTypeReference;
import gw.pc.policy.entity.Policy;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyTerm extends KeyableBean {
  EntityTypeReference<PolicyTerm> TYPE = new EntityTypeReference<>(PolicyTerm.class);

  Policy getPolicy();
}
