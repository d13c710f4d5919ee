// Stand-in for the platform's ProducerCodeSearchCriteria entity: what a producer code search looks for: the producer organization.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ProducerCodeSearchCriteria extends KeyableBean {
  EntityTypeReference<ProducerCodeSearchCriteria> TYPE = new EntityTypeReference<>(ProducerCodeSearchCriteria.class);

  Organization getProducer();

  void setProducer(Organization producer);
}
