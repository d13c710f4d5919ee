// Stand-in for the platform's AgencyBillPlan entity: an organization's agency bill plan in one
// currency.
package gw.pc.policy.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface AgencyBillPlan extends KeyableBean {
  EntityTypeReference<AgencyBillPlan> TYPE = new EntityTypeReference<>(AgencyBillPlan.class);
  PropertyReference PLANID_PROP = new PropertyReference(AgencyBillPlan.class, "PlanID");
  PropertyReference ORGANIZATION_PROP = new PropertyReference(AgencyBillPlan.class, "Organization");
  PropertyReference CURRENCY_PROP = new PropertyReference(AgencyBillPlan.class, "Currency");
}
