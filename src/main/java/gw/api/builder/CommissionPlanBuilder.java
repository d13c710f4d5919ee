/*
 * Builds CommissionPlan entities with the default currency set at construction. Callers can then
 * change the currency or set the plan ID and producer code through chained setters.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.util.CurrencyUtil;
import gw.pc.product.entity.CommissionPlan;
import gw.pc.product.entity.ProducerCode;
import gw.pl.currency.typekey.Currency;

public class CommissionPlanBuilder extends DataBuilder<CommissionPlan, CommissionPlanBuilder> {
  
  public CommissionPlanBuilder() {
    // The default currency is set here so a plan built without withCurrency still has one, and a
    // later call replaces it.
    super(CommissionPlan.TYPE.get());
    withCurrency( CurrencyUtil.getDefaultCurrency());
  }

  public CommissionPlanBuilder withCurrency(Currency currency) {
    set(CommissionPlan.CURRENCY_PROP.get(), currency);
    return this;
  }

  public CommissionPlanBuilder withCommissionPlanID(String planID) {
    set(CommissionPlan.COMMISSIONPLANID_PROP.get(), planID);
    return this;
  }

  public CommissionPlanBuilder withProducerCode(ProducerCode pc) {
    set(CommissionPlan.PRODUCERCODE_PROP.get(), pc);
    return this;
  }
}
