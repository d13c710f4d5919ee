/*
 * Creates and configures rate factor lookup rows for product rate factor patterns in tests. It
 * passes the ProductRateFactorLookup entity type to the shared lookup builder and adds setters
 * that restrict a row to a jurisdiction and a job type.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ProductRateFactorPatternInternal;

import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.ProductRateFactorLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

/**
 * Builds ProductRateFactorLookup instances for testing.
 */
public class ProductRateFactorLookupBuilder extends ProductModelLookupBuilder<ProductRateFactorPatternInternal, ProductRateFactorLookup, ProductRateFactorLookupBuilder> {

  public ProductRateFactorLookupBuilder() {
    super(ProductRateFactorLookup.TYPE.get());
  }

  public ProductRateFactorLookupBuilder withState(Jurisdiction state) {
    set(ProductRateFactorLookup.STATE_PROP.get(), state);
    return this;
  }

  public ProductRateFactorLookupBuilder withJobType(Job jobType) {
    set(ProductRateFactorLookup.JOBTYPE_PROP.get(), jobType);
    return this;
  }
}
