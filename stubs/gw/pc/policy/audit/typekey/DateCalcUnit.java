// Stand-in for the platform's DateCalcUnit typelist: the unit of a date delay.
package gw.pc.policy.audit.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class DateCalcUnit extends TypeKey {
  public static final TypeKeyReference<DateCalcUnit> TC_BUSINESSDAYS = new TypeKeyReference<>(DateCalcUnit.class, "BusinessDays");

  public static DateCalcUnit getTypeKey(String code) {
    return get(DateCalcUnit.class, code);
  }
}
