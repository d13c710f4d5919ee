/*
 * Entity builder for Rewrite jobs, passing the Rewrite entity type to the generic job builder.
 */
package gw.api.builder;

import gw.pc.job.entity.Rewrite;

public class RewriteEntityBuilder extends JobEntityBuilder<Rewrite, RewriteEntityBuilder> {
  public RewriteEntityBuilder() {
    super(Rewrite.TYPE.get());
  }
}
