// Stand-in for the platform's AccountProducerCode entity: a producer code that serves an account.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.product.entity.ProducerCode;
import gw.pl.persistence.core.entity.KeyableBean;

public interface AccountProducerCode extends KeyableBean {
  EntityTypeReference<AccountProducerCode> TYPE = new EntityTypeReference<>(AccountProducerCode.class);
  PropertyReference PRODUCERCODE_PROP = new PropertyReference(AccountProducerCode.class, "ProducerCode");

  ProducerCode getProducerCode();

  void setProducerCode(ProducerCode code);

  void setAccount(Account account);
}
