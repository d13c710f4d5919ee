/*
 * Builds underwriting issue entities through chained setters that record property values. Each
 * bean is then created either against a given policy period or through the base builder. Creation
 * fills in a default issue type when none was chosen and stamps an issue key from a counter shared
 * by the class. When manual approval is requested, a populator registered in the constructor
 * drives the approval members reflectively by name: it creates the default approval, copies the
 * issue's approval duration type onto it, then records creation and approval history.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.pc.community.entity.UWIssueType;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.policy.entity.UWIssue;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.UWApprovalDurationType;
import gw.pc.policy.typekey.UWIssueBlockingPoint;

import java.util.Date;

public class UWIssueBuilder extends ProductModelDataBuilder<UWIssue, UWIssueBuilder>{

  /**
   * Period to create the issue against; when null, createBean falls back to the base builder's
   * creation.
   */
  private PolicyPeriod _period ;
  /**
   * Set by withIssueType, and so by the code-based and default variants; createBean checks it to
   * decide whether to look up the default type.
   */
  private boolean _issueTypeSet = false;
  /**
   * Set only by withManualApproval; the constructor's populator does nothing unless this is true.
   */
  private boolean _hasManualApproval = false;

  /**
   * These strings are looked up by name on the issue's type info, so they must match the entity's
   * member names.
   */
  public static final String CREATED_DEFAULT_APPROVAL_METHOD = "createDefaultApproval";
  public static final String ADD_CREATE_HISTORY_METHOD = "addCreateHistory";
  public static final String CREATED_APPROVAL_HISTORY_FROM_CURRENT_VALUES_METHOD = "createApprovalHistoryFromCurrentValues";
  public static final String APPROVAL_PROPERTY = "Approval";

  /**
   * Fully qualified name of the approval type whose Duration property the populator sets.
   */
  private static final String UWISSUE_APPROVAL_FQN = "gw.job.uw.UWIssueApproval";
  private static final String APPROVAL_DURATION_PROPERTY = "Duration";

  public UWIssueBuilder() {
    super(UWIssue.TYPE.get());
    addPopulator(2147483639, new BeanPopulator<UWIssue>() {
      public void execute(final UWIssue issue) {
        if (_hasManualApproval) {
          final ITypeInfo uwIssueTypeInfo = UWIssue.TYPE.get().getTypeInfo();
          final ITypeInfo  approvalTypeInfo = TypeSystem.getByFullNameIfValid(UWISSUE_APPROVAL_FQN).getTypeInfo();
          final IMethodInfo createDefaultApprovalMethod = uwIssueTypeInfo.getMethod(CREATED_DEFAULT_APPROVAL_METHOD);
          final IPropertyInfo approvalProperty = uwIssueTypeInfo.getProperty(APPROVAL_PROPERTY);
          final IMethodInfo addCreateHistory = uwIssueTypeInfo.getMethod(ADD_CREATE_HISTORY_METHOD, new IType[]{TypeSystem.get(String.class)});
          final IMethodInfo createApprovalHistoryFromCurrentValues =
              uwIssueTypeInfo.getMethod(CREATED_APPROVAL_HISTORY_FROM_CURRENT_VALUES_METHOD);
          final IPropertyInfo approvalDurationProperty = approvalTypeInfo.getProperty(APPROVAL_DURATION_PROPERTY);


          // Order matters: the default approval must exist before Approval is read, and its
          // Duration must be set before history is built from current values.
          createDefaultApprovalMethod.getCallHandler().handleCall(issue, new Object[0]);
          Object approval = approvalProperty.getAccessor().getValue(issue);
          approvalDurationProperty.getAccessor().setValue(approval, issue.getApprovalDurationType());

          approval = approvalProperty.getAccessor().getValue(issue);
          // The lookup above matched the overload taking one String, so null is passed as that
          // argument.
          addCreateHistory.getCallHandler().handleCall(issue, new Object[]{null});
          createApprovalHistoryFromCurrentValues.getCallHandler().handleCall(issue, new Object[0]);
        }
      }
    });
  }

  public UWIssueBuilder withActive(boolean active) {
    set(UWIssue.ACTIVE_PROP.get(), active);
    return this;
  }

  public UWIssueBuilder withApprovalBlockingPoint(UWIssueBlockingPoint approvalBlockingPoint){
    set(UWIssue.APPROVALBLOCKINGPOINT_PROP.get(), approvalBlockingPoint);
    return this;
  }

  public UWIssueBuilder withApprovalDurationType(UWApprovalDurationType approvalDurationType){
    set(UWIssue.APPROVALDURATIONTYPE_PROP.get(), approvalDurationType);
    return this;
  }

  public UWIssueBuilder withApprovalInvalidFrom(Date approvalExpirationDate) {
    set(UWIssue.APPROVALINVALIDFROM_PROP.get(), approvalExpirationDate);
    return this;
  }

  public UWIssueBuilder withApprovalValue(String approvalValue) {
    set(UWIssue.APPROVALVALUE_PROP.get(), approvalValue);
    return this;
  }

  public UWIssueBuilder withApprovingUser(UserCoreExt approvingUser) {
    set(UWIssue.APPROVINGUSER_PROP.get(), approvingUser);
    return this;
  }

  public UWIssueBuilder withAutomaticApprovalCause(String automaticApprovalCause) {
    set(UWIssue.AUTOMATICAPPROVALCAUSE_PROP.get(), automaticApprovalCause);
    return this;
  }

  public UWIssueBuilder withCanEditApprovalBeforeBind(boolean canEditApprovalBeforeBind) {
    set(UWIssue.CANEDITAPPROVALBEFOREBIND_PROP.get(), canEditApprovalBeforeBind);
    return this;
  }

  public UWIssueBuilder withHasApprovalOrRejection(boolean hasApprovalOrRejection) {
    set(UWIssue.HASAPPROVALORREJECTION_PROP.get(), hasApprovalOrRejection);
    return this;
  }

  public UWIssueBuilder withIssueKey(String issueKey){
    set(UWIssue.ISSUEKEY_PROP.get(), issueKey);
    return this;
  }

  /**
   * Marks the type as chosen so createBean keeps it instead of applying the default.
   */
  public UWIssueBuilder withIssueType(UWIssueType issueType){
    _issueTypeSet = true;
    set(UWIssue.ISSUETYPE_PROP.get(), issueType);
    return this;
  }

  public UWIssueBuilder withIssueTypeByCode(String issueCode){
    return withIssueType(issueTypeFromTypeCode(issueCode));
  }

  public UWIssueBuilder withDefaultIssueType(){
    // Goes through issueTypeFromTypeCode, so this throws IllegalStateException if no issue type
    // has this code.
    return withIssueTypeByCode("ReferralNonBlocking");
  }
  
  public UWIssueBuilder withLongDescription(String longDescription){
    set(UWIssue.LONGDESCRIPTION_PROP.get(), longDescription);
    return this;
  }

  public UWIssueBuilder withShortDescription(String shortDescription){
    set(UWIssue.SHORTDESCRIPTION_PROP.get(), shortDescription);
    return this;
  }

  public UWIssueBuilder onPeriod(PolicyPeriod period){
    _period = period;
    return this;
  }  

  public UWIssueBuilder withValue(String value) {
    set(UWIssue.VALUE_PROP.get(), value);
    return this;
  }

  /**
   * Besides enabling the approval populator, this also records HasApprovalOrRejection as true.
   */
  public UWIssueBuilder withManualApproval() {
    _hasManualApproval = true;
    return withHasApprovalOrRejection(true);
  }


  protected UWIssue createBean(BuilderContext context) {
    // withDefaultIssueType also sets _issueTypeSet, so a reused builder looks the default up only
    // once.
    if (!_issueTypeSet) {
      withDefaultIssueType();
    }
    UWIssue issue = null;
    // With a period, the issue is instantiated from it and its BranchID field is written directly
    // with the period's ID.
    if(_period!=null) {
        issue = UWIssue.TYPE.newInstance(_period);
        issue.setFieldValue(UWIssue.BRANCHID_DYNPROP.get(UWIssue.TYPE.get()), _period.getID());
    }
    else
    {
      issue = super.createBean(context);
    }
    // Each created issue gets a fresh key, e.g. the third issue built through this class gets
    // TestIssue3.
    issue.setIssueKey(uniqueIssueKey());
    return issue;
  }

  private UWIssueType issueTypeFromTypeCode(String typeCode) {
    // A null finder result becomes an IllegalStateException naming the code instead of a null type
    // being set.
    UWIssueType issueType = UWIssueType.finder.findUWIssueTypeByCode(typeCode);
    if (issueType == null) {
      throw new IllegalStateException("Issue type code " + typeCode + " is not a valid code for a UWIssueType");
    }
    return issueType;
  }

  /**
   * Single-element array holding one counter for all builders of this class; it is never reset, so
   * keys keep rising across builds.
   */
  private static final int[] issueCounter = new int[]{0};
  private static String uniqueIssueKey() {
    issueCounter[0]++;
    return "TestIssue" + issueCounter[0];
  }
}
