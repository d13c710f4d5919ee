/*
 * Builds minimum and maximum bounds for rate factors, optionally limited to one state. Each setter
 * stores its value as a product model property and returns the builder for chaining.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.RateFactorMinMaxLookupInternal;

import gw.api.productmodel.RateFactorMinMaxLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.math.BigDecimal;

public class RateFactorMinMaxLookupBuilder extends ProductModelBuilderBase<RateFactorMinMaxLookup, RateFactorMinMaxLookupBuilder> {
	public RateFactorMinMaxLookupBuilder() {
		super(RateFactorMinMaxLookupInternal.class);
	}

	public RateFactorMinMaxLookupBuilder withMinimumBound(BigDecimal min) {
		set(RateFactorMinMaxLookup.MINIMUM, min);
		return this;
	}

	public RateFactorMinMaxLookupBuilder withMaximumBound(BigDecimal max) {
		set(RateFactorMinMaxLookup.MAXIMUM, max);
		return this;
	}

	public RateFactorMinMaxLookupBuilder withState(Jurisdiction state) {
		set(RateFactorMinMaxLookup.STATE, state);
		return this;
	}
}
