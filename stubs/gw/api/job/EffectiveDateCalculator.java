// Stand-in for the platform's effective date calculator: a policy change takes effect on its day at
// the time of day the based-on period starts.
package gw.api.job;

import gw.pc.job.entity.PolicyChange;
import gw.pc.policy.period.entity.PolicyPeriod;

import java.util.Calendar;
import java.util.Date;

public class EffectiveDateCalculator {
  private static final EffectiveDateCalculator INSTANCE = new EffectiveDateCalculator();

  public static EffectiveDateCalculator instance() {
    return INSTANCE;
  }

  public Date getPolicyChangeEffectiveDate(Date date, PolicyPeriod basedOn, PolicyChange change) {
    Calendar start = Calendar.getInstance();
    start.setTime(basedOn.getPeriodStart());
    Calendar result = Calendar.getInstance();
    result.setTime(date);
    for (int field : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) {
      result.set(field, start.get(field));
    }
    return result.getTime();
  }
}
