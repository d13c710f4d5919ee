/*
 * Builds ConditionLookup rows and adds chained setters for jurisdiction and job type on top of the
 * shared lookup builder. Its instances are passed to ConditionPatternBuilder.withConditionLookup.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ConditionPatternInternal;

import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.ConditionLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class ConditionLookupBuilder extends
    ProductModelLookupBuilder<ConditionPatternInternal, ConditionLookup, ConditionLookupBuilder> {

  public ConditionLookupBuilder() {
    super(ConditionLookup.TYPE.get());
  }

  public ConditionLookupBuilder withState(Jurisdiction state) {
    set(ConditionLookup.STATE_PROP.get(), state);
    return this;
  }

  public ConditionLookupBuilder withJobType(Job jobType) {
    set(ConditionLookup.JOBTYPE_PROP.get(), jobType);
    return this;
  }
}
