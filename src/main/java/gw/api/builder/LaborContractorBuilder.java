/*
 * Builds LaborContractor account contact roles through the shared account contact role builder.
 */
package gw.api.builder;

import gw.pc.account.entity.LaborContractor;

public class LaborContractorBuilder extends AccountContactRoleBuilder<LaborContractor, LaborContractorBuilder> {
  public LaborContractorBuilder() {
    super(LaborContractor.TYPE.get());
  }
}
