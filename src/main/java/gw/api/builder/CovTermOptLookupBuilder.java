/*
 * Builds CovTermOptLookup rows owned by a CovTermOptInternal. The constructor passes the lookup
 * entity type to ProductModelLookupBuilder. Each with-method records one property value through
 * set and returns this, so calls can be chained. createBean supplies the empty lookup bean in the
 * context's bundle that those recorded values apply to.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermOptInternal;

import gw.api.builder.ProductModelBuilderBase.ProductModelBuilderContext;
import gw.entity.IEntityType;
import gw.pc.job.typekey.Job;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pc.productmodel.entity.CovTermOptLookup;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class CovTermOptLookupBuilder extends ProductModelLookupBuilder<CovTermOptInternal, CovTermOptLookup, CovTermOptLookupBuilder> {

  public CovTermOptLookupBuilder() {
    super(CovTermOptLookup.TYPE.get());
  }

  @Override
  public CovTermOptLookup createBean(CovTermOptInternal owner, ProductModelBuilderContext context) {
    final IEntityType lookupType = CovTermOptLookup.TYPE.get();
    return (CovTermOptLookup) context.getBundle().newBeanInstance(lookupType);
  }

  public CovTermOptLookupBuilder withState(Jurisdiction state) {
    set(CovTermOptLookup.STATE_PROP.get(), state);

    return this;
  }

  public CovTermOptLookupBuilder withJobType(Job jobType) {
    set(CovTermOptLookup.JOBTYPE_PROP.get(), jobType);

    return this;
  }

  /**
   * Records the underwriting company code that this lookup row is keyed on, alongside state, job
   * type and currency.
   */
  public CovTermOptLookupBuilder withUWCompanyCode(UWCompanyCode uwCompanyCode) {
    set(CovTermOptLookup.UWCOMPANYCODE_PROP.get(), uwCompanyCode);

    return this;
  }

  public CovTermOptLookupBuilder withCurrency(Currency currency) {
    set(CovTermOptLookup.CURRENCY_PROP.get(), currency);
    return this;
  }
}
