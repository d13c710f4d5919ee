// Stand-in for the platform's BillingMethod typelist: how a period is billed.
package gw.pc.billing.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class BillingMethod extends TypeKey {
  public static final TypeKeyReference<BillingMethod> TC_DIRECTBILL = new TypeKeyReference<>(BillingMethod.class, "DirectBill");

  public static BillingMethod getTypeKey(String code) {
    return get(BillingMethod.class, code);
  }
}
