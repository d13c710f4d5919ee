// Stand-in for the platform's ProducerSelection entity: the producer and producer code chosen for a new submission, and its default effective date.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.entity.KeyableBean;
import java.util.Date;

public interface ProducerSelection extends KeyableBean {
  EntityTypeReference<ProducerSelection> TYPE = new EntityTypeReference<>(ProducerSelection.class);

  void setProducer(Organization producer);

  ProducerCode getProducerCode();

  void setProducerCode(ProducerCode code);

  Date getDefaultPPEffDate();

  void setDefaultPPEffDate(Date date);
}
