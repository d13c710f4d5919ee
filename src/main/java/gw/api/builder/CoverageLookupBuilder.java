/*
 * Builds CoverageLookup rows owned by a CoveragePatternInternal, storing state and job type
 * through set and returning this for chaining. Unlike the cov term lookup builders, it does not
 * override createBean, so the bean comes from ProductModelLookupBuilder.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CoveragePatternInternal;

import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.CoverageLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class CoverageLookupBuilder extends ProductModelLookupBuilder<CoveragePatternInternal, CoverageLookup, CoverageLookupBuilder> {

  public CoverageLookupBuilder() {
    super(CoverageLookup.TYPE.get());
  }

  public CoverageLookupBuilder withState(Jurisdiction state) {
    set(CoverageLookup.STATE_PROP.get(), state);

    return this;
  }

  public CoverageLookupBuilder withJobType(Job jobType) {
    set(CoverageLookup.JOBTYPE_PROP.get(), jobType);

    return this;
  }
}
