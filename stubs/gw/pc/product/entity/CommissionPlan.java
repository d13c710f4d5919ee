// Stand-in for the platform's CommissionPlan entity: a producer code's commission plan in one
// currency.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;

public interface CommissionPlan extends KeyableBean {
  EntityTypeReference<CommissionPlan> TYPE = new EntityTypeReference<>(CommissionPlan.class);
  PropertyReference CURRENCY_PROP = new PropertyReference(CommissionPlan.class, "Currency");
  PropertyReference COMMISSIONPLANID_PROP = new PropertyReference(CommissionPlan.class, "CommissionPlanID");
  PropertyReference PRODUCERCODE_PROP = new PropertyReference(CommissionPlan.class, "ProducerCode");

  void setCurrency(Currency currency);
}
