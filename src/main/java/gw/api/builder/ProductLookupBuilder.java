package gw.api.builder;

import com.elnovio.pc.api.productmodel.ProductInternal;

import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.ProductLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

/**
 * Builds product lookup objects for a product, for example when added to a
 * {@link gw.api.builder.ProductBuilder} via {@link gw.api.builder.ProductBuilder#withProductLookup(ProductLookupBuilder)}.
 */
public class ProductLookupBuilder extends ProductModelLookupBuilder<ProductInternal, ProductLookup, ProductLookupBuilder> {
  /**
   * Creates an empty lookup. Availability, dates, state and job type are all left for the caller
   * or the base builder to set.
   */
  public ProductLookupBuilder(){
    super(ProductLookup.TYPE.get());
  }

  public ProductLookupBuilder withState(Jurisdiction state){
    set(ProductLookup.STATE_PROP.get(), state);
    return this;
  }

  public ProductLookupBuilder withJobType(Job jobType) {
    set(ProductLookup.JOBTYPE_PROP.get(), jobType);
    return this;
  }
}
