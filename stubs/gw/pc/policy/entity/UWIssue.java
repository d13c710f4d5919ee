// Stand-in for the platform's UWIssue entity: an underwriting issue raised on a policy period, with its approval and the history of it.
package gw.pc.policy.entity;

import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.job.uw.UWIssueApproval;
import gw.pc.policy.typekey.UWApprovalDurationType;
import gw.pl.persistence.core.entity.KeyableBean;
import java.util.ArrayList;
import java.util.List;

public interface UWIssue extends KeyableBean {
  EntityTypeReference<UWIssue> TYPE = new EntityTypeReference<>(UWIssue.class);
  PropertyReference ACTIVE_PROP = new PropertyReference(UWIssue.class, "Active");
  PropertyReference APPROVALBLOCKINGPOINT_PROP = new PropertyReference(UWIssue.class, "ApprovalBlockingPoint");
  PropertyReference APPROVALDURATIONTYPE_PROP = new PropertyReference(UWIssue.class, "ApprovalDurationType");
  PropertyReference APPROVALINVALIDFROM_PROP = new PropertyReference(UWIssue.class, "ApprovalInvalidFrom");
  PropertyReference APPROVALVALUE_PROP = new PropertyReference(UWIssue.class, "ApprovalValue");
  PropertyReference APPROVINGUSER_PROP = new PropertyReference(UWIssue.class, "ApprovingUser");
  PropertyReference AUTOMATICAPPROVALCAUSE_PROP = new PropertyReference(UWIssue.class, "AutomaticApprovalCause");
  PropertyReference CANEDITAPPROVALBEFOREBIND_PROP = new PropertyReference(UWIssue.class, "CanEditApprovalBeforeBind");
  PropertyReference HASAPPROVALORREJECTION_PROP = new PropertyReference(UWIssue.class, "HasApprovalOrRejection");
  PropertyReference ISSUEKEY_PROP = new PropertyReference(UWIssue.class, "IssueKey");
  PropertyReference ISSUETYPE_PROP = new PropertyReference(UWIssue.class, "IssueType");
  PropertyReference LONGDESCRIPTION_PROP = new PropertyReference(UWIssue.class, "LongDescription");
  PropertyReference SHORTDESCRIPTION_PROP = new PropertyReference(UWIssue.class, "ShortDescription");
  PropertyReference VALUE_PROP = new PropertyReference(UWIssue.class, "Value");
  DynamicPropertyReference BRANCHID_DYNPROP = new DynamicPropertyReference(UWIssue.class, "BranchID");

  boolean isActive();

  boolean isHasApprovalOrRejection();

  String getIssueKey();

  void setIssueKey(String key);

  String getValue();

  UWApprovalDurationType getApprovalDurationType();

  UWIssueApproval getApproval();

  void setApproval(UWIssueApproval approval);

  List<String> getHistory();

  void setHistory(List<String> history);

  /** A new approval of the issue's current value, which stays valid for the issue's duration type. */
  default void createDefaultApproval() {
    UWIssueApproval approval = new UWIssueApproval();
    approval.setApprovalValue(getValue());
    approval.setDuration(getApprovalDurationType());
    setApproval(approval);
  }

  default void addCreateHistory(String description) {
    addHistory("created" + (description == null ? "" : ": " + description));
  }

  default void createApprovalHistoryFromCurrentValues() {
    addHistory("approved value " + getApproval().getApprovalValue() + " for " + getApproval().getDuration());
  }

  default void addHistory(String entry) {
    List<String> history = getHistory() == null ? new ArrayList<>() : new ArrayList<>(getHistory());
    history.add(entry);
    setHistory(history);
  }
}
