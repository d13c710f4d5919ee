/*
 * Builds agency bill plans. Each setter writes one plan property (plan ID, organization or
 * currency) and returns the builder for chaining, and the constructor sets no defaults.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.policy.entity.AgencyBillPlan;
import gw.pl.community.entity.Organization;
import gw.pl.currency.typekey.Currency;

public class AgencyBillPlanBuilder extends DataBuilder<AgencyBillPlan, AgencyBillPlanBuilder> {
  public AgencyBillPlanBuilder() {
    super(AgencyBillPlan.TYPE.get());
  }

  public AgencyBillPlanBuilder withPlanId(String planId) {
    set(AgencyBillPlan.PLANID_PROP.get(), planId);
    return this;
  }

  public AgencyBillPlanBuilder withOrganization(Organization organization) {
    set(AgencyBillPlan.ORGANIZATION_PROP.get(), organization);
    return this;
  }

  public AgencyBillPlanBuilder withCurrency(Currency currency) {
    set(AgencyBillPlan.CURRENCY_PROP.get(), currency);
    return this;
  }
}
