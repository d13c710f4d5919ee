/*
 * Configures question lookup rows for tests. It passes the QuestionLookup entity type to the
 * shared lookup builder and adds only a job type setter.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.QuestionInternal;

import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.QuestionLookup;

/**
 * Builds QuestionLookup instances for testing.
 */
public class QuestionLookupBuilder extends ProductModelLookupBuilder<QuestionInternal, QuestionLookup, QuestionLookupBuilder> {

  public QuestionLookupBuilder() {
    super(QuestionLookup.TYPE.get());
  }

  public QuestionLookupBuilder withJobType(Job jobType) {
    set(QuestionLookup.JOBTYPE_PROP.get(), jobType);
    return this;
  }
}
