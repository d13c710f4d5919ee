/*
 * Entity builder for Renewal jobs, passing the Renewal entity type to the generic job builder.
 */
package gw.api.builder;

import gw.pc.job.entity.Renewal;

public class RenewalEntityBuilder extends JobEntityBuilder<Renewal, RenewalEntityBuilder> {
  public RenewalEntityBuilder() {
    super(Renewal.TYPE.get());
  }
}
