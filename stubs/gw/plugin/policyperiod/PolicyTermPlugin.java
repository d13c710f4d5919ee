// Stand-in for the platform's shipped policy term plugin: an annual term (the default) ends a year
// after its start; any other term is as long as the period's.
package gw.plugin.policyperiod;

import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.TermType;

import java.util.Calendar;
import java.util.Date;

public class PolicyTermPlugin implements IPolicyTermPlugin {
  public Date calculatePeriodEnd(Date start, TermType termType, PolicyPeriod period) {
    Calendar end = Calendar.getInstance();
    end.setTime(start);
    if (termType == null || TermType.TC_ANNUAL.get().equals(termType)) {
      end.add(Calendar.YEAR, 1);
    } else {
      return new Date(start.getTime() + period.getPeriodEnd().getTime() - period.getPeriodStart().getTime());
    }
    return end.getTime();
  }
}
