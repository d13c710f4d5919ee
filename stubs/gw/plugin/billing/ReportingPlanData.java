// Stand-in for the platform's reporting plan data from the billing system: a payment plan billed
// on reported values, with its reporting pattern.
package gw.plugin.billing;

public class ReportingPlanData extends PaymentPlanData {
  private final String _reportingPatternCode;

  public ReportingPlanData(String billingId, String name, String reportingPatternCode) {
    super(billingId, name);
    _reportingPatternCode = reportingPatternCode;
  }

  public String getReportingPatternCode() {
    return _reportingPatternCode;
  }
}
