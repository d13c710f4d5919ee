/*
 * Builds rate factor lookup rows. Chained setters narrow a lookup by state and job type on top of
 * what the base lookup builder offers, such as availability and effective dates.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.RateFactorPatternInternal;

import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.RateFactorLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class RateFactorLookupBuilder extends ProductModelLookupBuilder<RateFactorPatternInternal,RateFactorLookup,RateFactorLookupBuilder> {
	public RateFactorLookupBuilder() {
		super(RateFactorLookup.TYPE.get());
	}

	public RateFactorLookupBuilder withState(Jurisdiction state) {
		set(RateFactorLookup.STATE_PROP.get(), state);
		return this;
	}

	public RateFactorLookupBuilder withJobType(Job jobType) {
		set(RateFactorLookup.JOBTYPE_PROP.get(), jobType);
		return this;
	}
}
