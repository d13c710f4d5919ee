/*
 * Builder that links a form pattern to a job type, with no default set, so the job type stays
 * unset unless withJobType is called.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.form.entity.FormPatternJob;
import gw.pc.job.typekey.Job;

public class FormPatternJobBuilder extends DataBuilder<FormPatternJob, FormPatternJobBuilder> {

  public FormPatternJobBuilder() {
    super(FormPatternJob.TYPE.get());
  }

  public FormPatternJobBuilder withJobType(Job job) {
    set(FormPatternJob.JOBTYPE_PROP.get(), job);
    return this;
  }


}
