/*
 * Builds exclusion lookup rows that limit when an exclusion pattern is available, adding state and
 * job type to the shared lookup builder fields. Both setters write the value as given, and null is
 * not rejected here.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ExclusionPatternInternal;

import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.ExclusionLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

/**
 * Builder for {@link ExclusionLookup} {@code ProductModelLookupBuilder}s.
 * <p/>
 * Example usage:
 * <p/>
 * ExclusionLookupBuilder builder = new ExclusionLookupBuilder()
 * .withStartEffectiveDate(dt1)
 * .withEndEffectiveDate(dt2)
 * .withState(Jurisdiction.TC_WA)
 * .withJobType(Job.TC_SUBMISSION)
 * .withAvailability(AvailabilityType.TC_UNAVAILABLE)
 */
public class ExclusionLookupBuilder extends ProductModelLookupBuilder<ExclusionPatternInternal, ExclusionLookup, ExclusionLookupBuilder> {

  public ExclusionLookupBuilder() {
    super(ExclusionLookup.TYPE.get());
  }

  /**
   * Restricts the lookup row to one jurisdiction.
   */
  public ExclusionLookupBuilder withState(Jurisdiction state) {
    this.set(ExclusionLookup.STATE_PROP.get(), state);
    return this;
  }

  /**
   * Restricts the row to one job type, such as submission in the example above.
   */
  public ExclusionLookupBuilder withJobType(Job jobType) {
    this.set(ExclusionLookup.JOBTYPE_PROP.get(), jobType);
    return this;
  }
}
