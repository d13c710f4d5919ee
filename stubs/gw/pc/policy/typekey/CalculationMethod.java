// Stand-in for the platform's CalculationMethod typelist: how a cancellation's refund is calculated.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class CalculationMethod extends TypeKey {
  public static final TypeKeyReference<CalculationMethod> TC_FLAT = new TypeKeyReference<>(CalculationMethod.class, "flat");
  public static final TypeKeyReference<CalculationMethod> TC_PRORATA = new TypeKeyReference<>(CalculationMethod.class, "prorata");
  public static final TypeKeyReference<CalculationMethod> TC_SHORTRATE = new TypeKeyReference<>(CalculationMethod.class, "shortrate");

  public static CalculationMethod getTypeKey(String code) {
    return get(CalculationMethod.class, code);
  }
}
