// Stand-in for the platform's PaymentPlanSummary entity: the payment plan selected on a period, as the billing system described it.
package gw.pc.billing.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PaymentPlanSummary extends KeyableBean {
  EntityTypeReference<PaymentPlanSummary> TYPE = new EntityTypeReference<>(PaymentPlanSummary.class);

  void setBillingId(String billingId);

  void setName(String name);
}
