/*
 * Builds Issuance jobs, passing the Issuance entity type to its base builder.
 */
package gw.api.builder;

import gw.pc.job.entity.Issuance;

public class IssuanceEntityBuilder extends JobEntityBuilder<Issuance, IssuanceEntityBuilder> {

  public IssuanceEntityBuilder() {
    super(Issuance.TYPE.get());
  }

}
