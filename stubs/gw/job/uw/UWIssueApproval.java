// Stand-in for the platform's UW issue approval: the approved value of an issue and how long the
// approval lasts.
package gw.job.uw;

import gw.pc.policy.typekey.UWApprovalDurationType;

public class UWIssueApproval {
  private String _approvalValue;
  private UWApprovalDurationType _duration;

  public String getApprovalValue() {
    return _approvalValue;
  }

  public void setApprovalValue(String value) {
    _approvalValue = value;
  }

  public UWApprovalDurationType getDuration() {
    return _duration;
  }

  public void setDuration(UWApprovalDurationType duration) {
    _duration = duration;
  }
}
