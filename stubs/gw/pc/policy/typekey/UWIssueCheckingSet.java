// Stand-in for the platform's UWIssueCheckingSet typelist: the point at which underwriting rules check a job.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class UWIssueCheckingSet extends TypeKey {
  public static UWIssueCheckingSet getTypeKey(String code) {
    return get(UWIssueCheckingSet.class, code);
  }
}
