/*
 * Builds additional-insured account contact roles by passing their entity type to the shared role
 * builder.
 */
package gw.api.builder;

import gw.pc.account.entity.AdditionalInsured;

public class AdditionalInsuredBuilder extends AccountContactRoleBuilder<AdditionalInsured, AdditionalInsuredBuilder> {

  public AdditionalInsuredBuilder() {
    super(AdditionalInsured.TYPE.get());
  }

}
