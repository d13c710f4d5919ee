/*
 * Builds AccountProducerCode beans that link an account to a producer code; withCode records the
 * ProducerCode to set when the bean is created.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.account.entity.AccountProducerCode;
import gw.pc.product.entity.ProducerCode;

/**
 * Builder for Account Producer Code objects.
 */
public class AccountProducerCodeBuilder extends DataBuilder<AccountProducerCode, AccountProducerCodeBuilder> {

  public AccountProducerCodeBuilder() {
    super(AccountProducerCode.TYPE.get());
  }

  public AccountProducerCodeBuilder withCode(ProducerCode code) {
    set(AccountProducerCode.PRODUCERCODE_PROP.get(), code);
    return this;
  }
}
