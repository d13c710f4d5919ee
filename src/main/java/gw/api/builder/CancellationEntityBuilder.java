/*
 * Builds Cancellation job entities by passing the Cancellation entity type upward.
 */
package gw.api.builder;

import gw.pc.job.entity.Cancellation;

public class CancellationEntityBuilder extends JobEntityBuilder<Cancellation, CancellationEntityBuilder> {
  public CancellationEntityBuilder() {
    super(Cancellation.TYPE.get());
  }
}
