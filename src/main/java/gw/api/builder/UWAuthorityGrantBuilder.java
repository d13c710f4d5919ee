package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.pc.community.entity.UWAuthorityGrant;
import gw.pc.community.entity.UWIssueType;
import gw.pc.policy.typekey.ValueComparator;

/**
 * Builder that keeps the issue type, any-value flag and value in fields, so the three can be
 * checked together before the grant is created.
 */
public class UWAuthorityGrantBuilder extends DataBuilder<UWAuthorityGrant, UWAuthorityGrantBuilder> {
  /**
   *  For an error message on a non-valued issue type combined with an any-value grant.
   */
  public static final String ERROR_MSG_BAD_ANY ="Non-valued issue type, %s, incompatible with any-value grant (for value %s).";
  /**
   *  For an error message on a non-valued issue type with a non-null value.
   */
  public static final String ERROR_MSG_BAD_NON_NULL_VALUE1 = "Non-valued issue type, %s, cannot have non-null value, %s.";
  /**
   *  For an error message on any-value grant with non-null value.
   */
  public static final String ERROR_MSG_BAD_NON_NULL_VALUE2 ="For any-value grant (issue type %s), cannot have non-null value, %s.";
  /**
   *  For an error message on null value for non-None value issue type. 
   */
  public static final String ERROR_MSG_BAD_VALUED_ISSUE_TYPE ="Valued issue type, %s, cannot have %s value (except for any-value grant).";

  /**
   * Copies of what was set, read only by validation. If withIssueType is never called, issueType
   * stays null and validation throws NullPointerException.
   */
  private UWIssueType issueType = null;
  private boolean     canApproveAnyValue = false;
  private String      value = null;

  public UWAuthorityGrantBuilder() {
    super(UWAuthorityGrant.TYPE.get());
  }

  /**
   * An unknown code fails immediately with IllegalArgumentException, rather than when the grant is
   * built.
   */
  public UWAuthorityGrantBuilder withIssueType(String typeCode) {
    UWIssueType issueType = UWIssueType.finder.findUWIssueTypeByCode(typeCode);
    if (issueType == null) {
      throw new IllegalArgumentException("Issue type " + typeCode + " isn't a valid UWIssueType code");
    }
    return withIssueType(issueType);
  }

  public UWAuthorityGrantBuilder withIssueType(UWIssueType type) {
    set(UWAuthorityGrant.ISSUETYPE_PROP.get(), type);
    issueType = type;
    return this;
  }

  public UWAuthorityGrantBuilder withApproveAnyValue(boolean canApproveAnyValue) {
    set(UWAuthorityGrant.APPROVEANYVALUE_PROP.get(), canApproveAnyValue);
    this.canApproveAnyValue = canApproveAnyValue;
    return this;
  }

  public UWAuthorityGrantBuilder withValue(String value) {
    set(UWAuthorityGrant.VALUE_PROP.get(), value);
    this.value = value;
    return this;
  }

  /**
   *  Validate consistency of builder parameters before actual UWAuthorityGrant construction.
   */
  @Override
  protected UWAuthorityGrant createBean(BuilderContext context) {
    // Validation runs before super.createBean, so an inconsistent combination throws before any
    // grant bean is constructed.
    validateBuilderParameters();
    return super.createBean(context);
  }

  /**
   * This method centralizes and consolidates the processing surrounding the following
   * UWAuthorityGrantBuilder parameter constraints:
   *
   * Allowed Value | Issue Type      | Comparator Type | canApproveAnyValue
   * --------------+-----------------+-----------------+-------------------
   * Non-NULL      | Valued          | != None         | false
   * NULL          | Valued          | != None         | true
   * NULL          | Non-valued      | None            | false
   *
   * An IllegalStateException is thrown in violations of the above rules.
   */
  private void validateBuilderParameters() {
    // Each fault case throws at once, so only the first rule broken is reported. For example, a
    // non-valued type with any-value set and a value given reports ERROR_MSG_BAD_ANY, not the
    // value errors.
    boolean issueTypeIsNone = issueUsesNoneComparator(issueType);
    boolean valueIsNull     = value == null;

    // Check for *any* case where the issue type is None (aka. non-valued) but canApproveAnyValue is true:
    if ( issueTypeIsNone && canApproveAnyValue ) {  // fault case 1
      grump(ERROR_MSG_BAD_ANY);
    }

    // Check for any case where the user specified a non-null value but that value isn't appropriate due to
    // inconsistencies with the issueType or canApproveAnyValue parameters:
    if ( !valueIsNull && issueTypeIsNone ) {        // fault case 2
      grump(ERROR_MSG_BAD_NON_NULL_VALUE1);
    }
    if ( !valueIsNull && canApproveAnyValue ) {     // fault case 3
      grump(ERROR_MSG_BAD_NON_NULL_VALUE2);
    }

    // For case where value is null but not any-value grant, flag as error unless valued issue type:
    if ( valueIsNull && !canApproveAnyValue && !issueTypeIsNone) {
      grump(ERROR_MSG_BAD_VALUED_ISSUE_TYPE);
    }
  }

  /**
   * Throw an {@linkplain IllegalStateException IllegalStateException} with an error message derived from the format
   * and the issue type code and value.
   *
   * @param errorMessage  May not be <code>null</code>.
   */
  private void grump(String errorMessage) {
    String message = messageForIssueType(errorMessage, issueType, value);
    throw new IllegalStateException(message);
  }

  /**
   * Static and package-visible, so code in this package can build the same text the builder
   * throws. A null value prints as "null". For example, ERROR_MSG_BAD_NON_NULL_VALUE1 with code X
   * and value 5 gives "Non-valued issue type, X, cannot have non-null value, 5."
   */
  static String messageForIssueType(String errorMessage, UWIssueType issueType, String value) {
    return String.format(errorMessage, issueType.getCode(), value != null ? value : "null");
  }

  /**
   *  Returns true if the parameter's comparator is NONE.
   */
  private boolean issueUsesNoneComparator(UWIssueType issueType) {
    // Throws NullPointerException if issueType is null or its comparator is null.
    return issueType.getComparator().equals(ValueComparator.TC_NONE.get());
  }
}
