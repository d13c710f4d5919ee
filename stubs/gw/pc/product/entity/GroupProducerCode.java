// Stand-in for the platform's GroupProducerCode entity: links a group and a producer code.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface GroupProducerCode extends KeyableBean {
  EntityTypeReference<GroupProducerCode> TYPE = new EntityTypeReference<>(GroupProducerCode.class);
  PropertyReference GROUP_PROP = new PropertyReference(GroupProducerCode.class, "Group");
  PropertyReference PRODUCERCODE_PROP = new PropertyReference(GroupProducerCode.class, "ProducerCode");
}
