// Stand-in for the platform's payment plan data from the billing system: a plan's billing id and
// name; the billing system offers the shipped plans, and a chosen plan becomes the period's summary.
package gw.plugin.billing;

import gw.pc.billing.entity.PaymentPlanSummary;
import gw.pl.persistence.core.Bundle;

public class PaymentPlanData {
  private final String _billingId;
  private final String _name;

  public PaymentPlanData(String billingId, String name) {
    _billingId = billingId;
    _name = name;
  }

  /** The plans the billing system offers: installments, pay in full and a monthly reporting plan. */
  public static PaymentPlanData[] offeredPlans() {
    return new PaymentPlanData[]{
        new PaymentPlanData("pctest:1", "Pay in full"),
        new PaymentPlanData("pctest:2", "Monthly installments"),
        new ReportingPlanData("pctest:3", "Monthly reporting", "ReportCalendarMonthExclLast")};
  }

  public String getBillingId() {
    return _billingId;
  }

  public PaymentPlanSummary createPaymentPlanSummary(Bundle bundle) {
    PaymentPlanSummary summary = PaymentPlanSummary.TYPE.newInstance(bundle);
    summary.setBillingId(_billingId);
    summary.setName(_name);
    return summary;
  }
}
