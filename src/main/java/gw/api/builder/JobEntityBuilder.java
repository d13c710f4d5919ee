/*
 * Base for job builders that never make a new job: createBean casts the parent bean in the builder
 * context to PolicyPeriod and returns that period's existing job, so a period parent is required.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.pc.job.entity.Job;
import gw.pc.policy.period.entity.PolicyPeriod;

public abstract class JobEntityBuilder<T extends Job, B extends JobEntityBuilder<T, B>> extends DataBuilder<T, B> {
  protected JobEntityBuilder(IEntityType type) {
    super(type);
  }

  @Override
  protected T createBean(final BuilderContext context) {
    final PolicyPeriod period = (PolicyPeriod) context.getParentBean();
    return (T) period.getJob();
  }
}
