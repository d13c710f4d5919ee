// Stand-in for the platform's ProducerCode entity: a producer's code.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ProducerCode extends KeyableBean {
  EntityTypeReference<ProducerCode> TYPE = new EntityTypeReference<>(ProducerCode.class);
  PropertyReference CODE_PROP = new PropertyReference(ProducerCode.class, "Code");
}
