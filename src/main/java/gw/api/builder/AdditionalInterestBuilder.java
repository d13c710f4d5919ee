/*
 * Builds additional-interest account contact roles by passing their entity type to the shared role
 * builder.
 */
package gw.api.builder;

import gw.pc.account.entity.AdditionalInterest;

public class AdditionalInterestBuilder extends AccountContactRoleBuilder<AdditionalInterest, AdditionalInterestBuilder> {

  public AdditionalInterestBuilder() {
    super(AdditionalInterest.TYPE.get());
  }

}
