// Stand-in for the platform's PolicyPeriodStatus typelist: the status of a policy period.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class PolicyPeriodStatus extends TypeKey {
  public static final TypeKeyReference<PolicyPeriodStatus> TC_NEW = new TypeKeyReference<>(PolicyPeriodStatus.class, "New");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_DRAFT = new TypeKeyReference<>(PolicyPeriodStatus.class, "Draft");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_QUOTED = new TypeKeyReference<>(PolicyPeriodStatus.class, "Quoted");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_BOUND = new TypeKeyReference<>(PolicyPeriodStatus.class, "Bound");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_WITHDRAWN = new TypeKeyReference<>(PolicyPeriodStatus.class, "Withdrawn");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_DECLINED = new TypeKeyReference<>(PolicyPeriodStatus.class, "Declined");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_NOTTAKEN = new TypeKeyReference<>(PolicyPeriodStatus.class, "NotTaken");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_EXPIRED = new TypeKeyReference<>(PolicyPeriodStatus.class, "Expired");

  public static PolicyPeriodStatus getTypeKey(String code) {
    return get(PolicyPeriodStatus.class, code);
  }
}
