/*
 * Builds LaborClient account contact roles through the shared account contact role builder.
 */
package gw.api.builder;

import gw.pc.account.entity.LaborClient;

public class LaborClientBuilder extends AccountContactRoleBuilder<LaborClient, LaborClientBuilder> {
  public LaborClientBuilder() {
    super(LaborClient.TYPE.get());
  }
}
