// Stand-in for the platform's ProducerCodeRole entity: a role available on a producer code.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ProducerCodeRole extends KeyableBean {
  EntityTypeReference<ProducerCodeRole> TYPE = new EntityTypeReference<>(ProducerCodeRole.class);
  PropertyReference ROLE_PROP = new PropertyReference(ProducerCodeRole.class, "Role");
}
