/*
 * Builds underwriting authority profiles with a generated name and any number of grants. Each
 * grant is added as a child builder in the profile's grants array. The grant consistency checks
 * therefore run in UWAuthorityGrantBuilder's createBean, not when withGrant is called.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.community.entity.UWAuthorityProfile;
import gw.pc.community.entity.UWIssueType;

public class UWAuthorityProfileBuilder extends DataBuilder<UWAuthorityProfile, UWAuthorityProfileBuilder> {
  /**
   * The counter is shared by all instances and never reset, so names run TestProfile0,
   * TestProfile1 and so on for the life of the class.
   */
  private static int _profileCount = 0;

  public UWAuthorityProfileBuilder() {
    super(UWAuthorityProfile.TYPE.get());
    withName("TestProfile" + _profileCount++);
  }

  public UWAuthorityProfileBuilder withName(String name) {
    set(UWAuthorityProfile.NAME_PROP.get(), name);
    return this;
  }

  public UWAuthorityProfileBuilder withDescription(String desc) {
    set(UWAuthorityProfile.DESCRIPTION_PROP.get(), desc);
    return this;
  }

  public UWAuthorityProfileBuilder withGrant(String typeCode, boolean canApproveAnyValue, String value) {
    UWIssueType issueType = UWIssueType.finder.findUWIssueTypeByCode(typeCode);
    // An unknown code fails at once with IllegalArgumentException instead of adding a grant with
    // no issue type.
    if (issueType == null) {
      throw new IllegalArgumentException("Issue type " + typeCode + " isn't a valid UWIssueType code");
    }
    return withGrant(issueType, canApproveAnyValue, value);
  }

  public UWAuthorityProfileBuilder withGrant(UWIssueType type, boolean canApproveAnyValue, String value) {
    // Value and issue type are set before the any-value flag, but the flag is passed on the same
    // builder, so all three reach the grant together.
    UWAuthorityGrantBuilder builder = new UWAuthorityGrantBuilder().withIssueType(type).withValue(value);
    addArrayElement(UWAuthorityProfile.GRANTS_PROP.get(), builder.withApproveAnyValue(canApproveAnyValue));

    return this;
  }

  public UWAuthorityProfileBuilder withGrant(UWAuthorityGrantBuilder builder){
    addArrayElement(UWAuthorityProfile.GRANTS_PROP.get(), builder);
    return this;
  }


}
