// Stand-in for the platform's UWIssueBlockingPoint typelist: the job step an underwriting issue blocks.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class UWIssueBlockingPoint extends TypeKey {
  public static UWIssueBlockingPoint getTypeKey(String code) {
    return get(UWIssueBlockingPoint.class, code);
  }
}
