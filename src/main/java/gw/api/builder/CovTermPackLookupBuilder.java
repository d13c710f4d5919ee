/*
 * Builds CovTermPackLookup rows owned by a CovTermPackInternal. The constructor hands the entity
 * type to ProductModelLookupBuilder, and createBean makes an empty lookup bean in the context's
 * bundle. withState, withJobType and withCurrency store their values through set and return this,
 * so calls can be chained.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermPackInternal;

import gw.api.builder.ProductModelBuilderBase.ProductModelBuilderContext;
import gw.entity.IEntityType;
import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.CovTermPackLookup;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class CovTermPackLookupBuilder extends ProductModelLookupBuilder<CovTermPackInternal, CovTermPackLookup, CovTermPackLookupBuilder> {

  public CovTermPackLookupBuilder() {
    super(CovTermPackLookup.TYPE.get());
  }

  @Override
  public CovTermPackLookup createBean(CovTermPackInternal owner, ProductModelBuilderContext context) {
    final IEntityType lookupType = CovTermPackLookup.TYPE.get();
    return (CovTermPackLookup) context.getBundle().newBeanInstance(lookupType);
  }

  public CovTermPackLookupBuilder withState(Jurisdiction state) {
    set(CovTermPackLookup.STATE_PROP.get(), state);

    return this;
  }

  /**
   * Records the job typekey that this lookup row is keyed on.
   */
  public CovTermPackLookupBuilder withJobType(Job jobType) {
    set(CovTermPackLookup.JOBTYPE_PROP.get(), jobType);

    return this;
  }

  public CovTermPackLookupBuilder withCurrency(Currency currency) {
    set(CovTermPackLookup.CURRENCY_PROP.get(), currency);
    return this;
  }
}
