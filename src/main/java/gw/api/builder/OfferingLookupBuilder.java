/*
 * Fluent builder for offering lookup entities. Each with-method records one lookup column through
 * the inherited set call and returns the same builder, so criteria can be chained in any order
 * before the base class creates the entity.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.OfferingInternal;

import gw.pc.job.typekey.Job;
import gw.pc.product.entity.IndustryCode;
import gw.pc.productmodel.entity.OfferingLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class OfferingLookupBuilder extends ProductModelLookupBuilder<OfferingInternal, OfferingLookup, OfferingLookupBuilder> {

  public OfferingLookupBuilder() {
    // Passes the lookup entity type so the inherited builder knows which kind of bean to create.
    super(OfferingLookup.TYPE.get());
  }

  public OfferingLookupBuilder withOfferingCode(String offeringCode) {
    set(OfferingLookup.OFFERINGCODE_PROP.get(), offeringCode);
    return this;
  }

  public OfferingLookupBuilder withIndustryCode(IndustryCode industryCode) {
    set(OfferingLookup.INDUSTRYCODE_PROP.get(), industryCode);
    return this;
  }

  public OfferingLookupBuilder withState(Jurisdiction state) {
    set(OfferingLookup.STATE_PROP.get(), state);
    return this;
  }

  public OfferingLookupBuilder withJobType(Job jobType) {
    set(OfferingLookup.JOBTYPE_PROP.get(), jobType);
    return this;
  }
}
