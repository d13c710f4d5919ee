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
  public static final TypeKeyReference<PolicyPeriodStatus> TC_RENEWING = new TypeKeyReference<>(PolicyPeriodStatus.class, "Renewing");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_NONRENEWING = new TypeKeyReference<>(PolicyPeriodStatus.class, "NonRenewing");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_NONRENEWED = new TypeKeyReference<>(PolicyPeriodStatus.class, "NonRenewed");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_NOTTAKING = new TypeKeyReference<>(PolicyPeriodStatus.class, "NotTaking");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_CANCELING = new TypeKeyReference<>(PolicyPeriodStatus.class, "Canceling");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_AUDITCOMPLETE = new TypeKeyReference<>(PolicyPeriodStatus.class, "AuditComplete");
  public static final TypeKeyReference<PolicyPeriodStatus> TC_WAIVED = new TypeKeyReference<>(PolicyPeriodStatus.class, "Waived");

  public static PolicyPeriodStatus getTypeKey(String code) {
    return get(PolicyPeriodStatus.class, code);
  }
}
