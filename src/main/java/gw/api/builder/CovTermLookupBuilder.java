/*
 * Builds CovTermLookup rows for covariance term patterns, adding jurisdiction and job type to the
 * shared lookup builder settings. Unlike the other builders here, it does not set the pattern code
 * itself.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermPatternInternal;

import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.CovTermLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class CovTermLookupBuilder
    extends ProductModelLookupBuilder<CovTermPatternInternal, CovTermLookup, CovTermLookupBuilder> {

  public CovTermLookupBuilder() {
    super(CovTermLookup.TYPE.get());
  }

  public CovTermLookupBuilder withState(Jurisdiction state) {
    set(CovTermLookup.STATE_PROP.get(), state);
    return this;
  }

  public CovTermLookupBuilder withJobType(Job jobType) {
    set(CovTermLookup.JOBTYPE_PROP.get(), jobType);
    return this;
  }


}
