/*
 * Exercises the test-data builders for producer codes, roles, user-role assignments, underwriting
 * authority grants and profiles, underwriting companies, team statistics, and industry and
 * territory codes. Each test builds entities into a fresh EntityBundleImpl, or through a
 * bundle-less create(), then reads them back through a finder, a query or getFieldValue by
 * property name. Tests that read from a finder commit first, so the finder can see the rows. The
 * underwriting company tests delete every company before and after, because their finder checks
 * expect exactly the companies they made. The helpers unique and array build collision-free keys
 * and read array-valued properties.
 */
package gw.api.builder;

import static org.junit.Assert.*;

import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.productmodel.ProductLookup;
import gw.pc.account.entity.Account;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.community.entity.UWAuthorityProfile;
import gw.pc.community.entity.UWIssueType;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.community.typekey.ProducerStatus;
import gw.pc.job.entity.Job;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.entity.UWCompany;
import gw.pc.policy.period.typekey.BuildingSideType;
import gw.pc.policy.typekey.Segment;
import gw.pc.policy.typekey.TeamStatsRecordType;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pc.policy.typekey.ValueComparator;
import gw.pc.product.entity.IndustryCode;
import gw.pc.product.entity.ProducerCode;
import gw.pc.product.entity.TerritoryCode;
import gw.pc.product.typekey.IndustryCodeType;
import gw.pc.security.typekey.RoleTypeConstants;
import gw.pc.statistics.entity.UserGroupStatsCoreExt;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.entity.Role;
import gw.pl.security.typekey.RoleType;
import gw.pl.statistics.entity.UserGroupStats;
import org.junit.Test;

public class ProducerCodeAuthorityAndReferenceBuildersTest {
  /**
   * Appends the next ID from the shared UniqueKeyGenerator, so a prefix of "PC-" gives "PC-"
   * followed by a fresh number. Codes and names looked up later by value then match only the row
   * this test made.
   */
  private static String unique(String prefix) {
    return prefix + UniqueKeyGenerator.get().nextID();
  }

  /**
   * Reads an array-valued property by its name and casts it to Object[]. A property holding any
   * other type fails with ClassCastException.
   */
  private static Object[] array(Bean bean, String property) {
    return (Object[]) bean.getFieldValue(property);
  }

  @Test
  public void producerCodeBuilderCreatesACodeThatTheFinderFinds() {
    Bundle bundle = new EntityBundleImpl();
    OrganizationCoreExt agency = new OrganizationBuilder().asAgency().create(bundle);
    GroupCoreExt group = new GroupBuilder().withOrganization(agency).create(bundle);
    UserCoreExt underwriter = new UserBuilder().asInternal().create(bundle);
    UserCoreExt producer = new UserBuilder().withOrganization(agency).create(bundle);
    Role role = new PCRoleBuilder().withRoleType(RoleTypeConstants.TC_PRODUCERCODE.get()).create(bundle);
    String code = unique("PC-");
    // The currency array holds a null entry, and the assertion below expects two commission plans
    // for the three entries. withSecureUser pairs the producer with a role of the producer-code
    // role type.
    new ProducerCodeBuilder().withCode(code).withGroup(group).withAddress(new AddressBuilder())
        .withStatus(ProducerStatus.getTypeKey("Suspended")).withSecureUser(producer, role).withPreferredUnderwriter(underwriter)
        .withCommissionPlansForCurrencies(new Currency[] {Currency.getTypeKey("usd"), Currency.getTypeKey("eur"), null}).create(bundle);
    // Commit before the finder lookup, which runs by code and so needs the code committed.
    bundle.commit();

    ProducerCode found = PCDependencies.getProducerCodeFinder().findProducerCodeByCode(code);
    assertEquals(agency, found.getOrganization());
    assertEquals(underwriter, found.getFieldValue("PreferredUnderwriter"));
    assertEquals(2, found.getCommissionPlans().length);
    assertEquals(group, ((Bean) array(found, "GroupProducerCodes")[0]).getFieldValue("Group"));
    assertEquals(role, ((Bean) array(found, "ProducerCodeRoles")[0]).getFieldValue("Role"));
    assertEquals(producer, ((Bean) array(found, "UserProducerCodes")[0]).getFieldValue("User"));
    // withSecureUser also switches producer-code security on for the user, not only on the code.
    assertEquals(Boolean.TRUE, producer.getFieldValue("UseProducerCodeSecurity"));
    GroupCoreExt branch = (GroupCoreExt) found.getFieldValue("Branch");
    assertNotNull(branch.getBranchCode());
    // The description is derived from the branch group's name. A branch named "West" would give
    // "West Producer Code".
    assertEquals(branch.getName() + " Producer Code", found.getFieldValue("Description"));
  }

  @Test
  public void aSecureUserWithoutAnOrganizationTakesTheCodesOrganization() {
    Bundle bundle = new EntityBundleImpl();
    OrganizationCoreExt agency = new OrganizationBuilder().asAgency().create(bundle);
    UserCoreExt user = new UserBuilder().create(bundle);
    Role role = new PCRoleBuilder().withRoleType(RoleTypeConstants.TC_PRODUCERCODE.get()).create(bundle);
    ProducerCode code = new ProducerCodeBuilder().withSecureUser(user, role).withOrganization(agency).create(bundle);
    assertEquals(agency, code.getOrganization());
    assertEquals(agency, user.getOrganization());
  }

  @Test
  public void pcRoleBuilderCreatesRoleAndCloneRoleCopiesIt() {
    // The name is unique because cloneRole finds the source role by name and the copy is looked up
    // by name too.
    String name = unique("Role");
    // The bundle-less create() must leave the role findable by name, since cloneRole runs in
    // another bundle.
    Role role = new PCRoleBuilder().withName(name).withRoleType(RoleType.getTypeKey("user")).create();
    Bundle bundle = new EntityBundleImpl();
    PCRoleBuilder.cloneRole(name, name + "-copy", bundle);
    bundle.commit();
    Role copy = PLDependencies.getRoleFinder().findByName(name + "-copy").getOnlyResult();
    assertNotEquals(role, copy);
    assertEquals(RoleType.getTypeKey("user"), copy.getRoleType());

    // A second role with the same name makes the source lookup ambiguous. cloneRole is expected to
    // throw IllegalStateException whose message reports two matches rather than picking one.
    new PCRoleBuilder().withName(name).create();
    try {
      PCRoleBuilder.cloneRole(name, name + "-second", new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage().contains("found 2"));
    }
  }

  @Test
  public void userRoleAssignmentBuildersAssignUserAndGroupOnAccountJobAndPolicy() {
    Bundle bundle = new EntityBundleImpl();
    GroupCoreExt group = new GroupBuilder().create(bundle);
    UserCoreExt user = new UserBuilder().addingGroup(group).create(bundle);
    UserRole creator = UserRole.getTypeKey("Creator");
    Account account = Account.TYPE.newInstance(bundle);
    Bean onAccount = new AccountUserRoleAssignmentBuilder().withAccount(account).withRole(creator).withAssignedUser(user).create(bundle);
    Bean onJob = new JobUserRoleAssignmentBuilder().withJob(Job.TYPE.newInstance(bundle)).withRole(creator).withAssignedUser(new UserBuilder()).create(bundle);
    Bean onPolicy = new PolicyUserRoleAssignmentBuilder().withPolicy(Policy.TYPE.newInstance(bundle)).withRole(UserRole.getTypeKey("Underwriter"))
        .withAssignedUser(user).withAssignedGroup(group).create(bundle);
    bundle.commit();

    assertEquals(account, onAccount.getFieldValue("Account"));
    assertEquals(user, onAccount.getFieldValue("AssignedUser"));
    assertEquals(group, onAccount.getFieldValue("AssignedGroup"));
    assertTrue(onJob.getFieldValue("AssignedUser") instanceof UserCoreExt);
    assertNull(onJob.getFieldValue("AssignedGroup"));
    assertEquals(group, onPolicy.getFieldValue("AssignedGroup"));
  }

  /**
   * Builds and commits the issue type in its own bundle, so later bundles can refer to it. The
   * code is unique so repeated runs don't clash on it.
   */
  private static UWIssueType issueType(ValueComparator comparator) {
    Bundle bundle = new EntityBundleImpl();
    UWIssueType type = UWIssueType.TYPE.newInstance(bundle);
    type.setFieldValue(UWIssueType.CODE_PROP.get(), unique("Issue"));
    type.setFieldValue(UWIssueType.COMPARATOR_PROP.get(), comparator);
    bundle.commit();
    return type;
  }

  @Test
  public void authorityBuildersCreateCheckedGrantsAndProfilesAndAttachThemToUsers() {
    // A valued issue type compares against a value, here a monetary less-or-equal comparator. The
    // flag type uses TC_NONE and carries no value.
    UWIssueType valued = issueType(ValueComparator.getTypeKey("Monetary_LE"));
    UWIssueType flag = issueType(ValueComparator.TC_NONE.get());
    Bundle bundle = new EntityBundleImpl();
    // Grants are added three ways: by issue-type code with a value of "100", by issue type with no
    // value, and by a nested grant builder that approves any value. Grants keep this order, so
    // grants[0] is the "100" one.
    UWAuthorityProfile profile = new UWAuthorityProfileBuilder().withDescription("limits")
        .withGrant(valued.getCode(), false, "100").withGrant(flag, false, null)
        .withGrant(new UWAuthorityGrantBuilder().withIssueType(valued).withApproveAnyValue(true)).create(bundle);
    // withAuthorityProfile on the user builder creates the user-to-profile link row, read back
    // below through UserAuthorityProfiles.
    UserCoreExt user = new UserBuilder().withAuthorityProfile(profile).create(bundle);
    // Passing a UserBuilder lets the link builder create the user it points at.
    Bean link = new UserAuthorityProfileBuilder().withUser(new UserBuilder()).withAuthorityProfile(profile).create(bundle);
    bundle.commit();

    Object[] grants = array(profile, "Grants");
    assertEquals(3, grants.length);
    assertEquals("100", ((Bean) grants[0]).getFieldValue("Value"));
    assertEquals(profile, ((Bean) array(user, "UserAuthorityProfiles")[0]).getFieldValue("UWAuthorityProfile"));
    assertTrue(link.getFieldValue("User") instanceof UserCoreExt);

    // The grant rules: an any-value grant needs a valued issue type, a valued one needs a value.
    assertGrantFails(new UWAuthorityGrantBuilder().withIssueType(flag).withApproveAnyValue(true), UWAuthorityGrantBuilder.ERROR_MSG_BAD_ANY, flag);
    assertGrantFails(new UWAuthorityGrantBuilder().withIssueType(valued), UWAuthorityGrantBuilder.ERROR_MSG_BAD_VALUED_ISSUE_TYPE, valued);
  }

  /**
   * Builds the grant in a throwaway bundle and expects IllegalStateException. The expected text is
   * rebuilt with messageForIssueType from the same format and issue type with a null third
   * argument, so the whole message must match exactly.
   */
  private static void assertGrantFails(UWAuthorityGrantBuilder builder, String format, UWIssueType type) {
    try {
      builder.create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals(UWAuthorityGrantBuilder.messageForIssueType(format, type, null), e.getMessage());
    }
  }

  @Test
  public void uwCompanyBuilderCreatesCompanyWithLicensedStatesOverDateRanges() {
    // Clears existing companies so that getOnlyResult below sees only the one built here.
    UWCompanyBuilder.removeAllUWCompanies();
    new UWCompanyBuilder()
        .withLicensedState(new LicensedStateBuilder().withState(Jurisdiction.getTypeKey("TX")).withEffectiveDate(DateTimeUtil.newDate(1, 1, 2010)).asHighHazard())
        .withLicensedState(new LicensedStateBuilder().withEffectiveDate(DateTimeUtil.newDate(1, 1, 2020)))
        .withLicensedState(Jurisdiction.getTypeKey("WA"), ProductLookup.getByCode("BusinessOwners"))
        .create();

    // Bundle-less create() leaves the company visible to the finder with no explicit commit.
    UWCompany company = PCDependencies.getUWCompanyFinder().findUWCompanies().getOnlyResult();
    assertEquals("DefaultUWCompanyName1", company.getFieldValue("Name"));
    assertEquals(UWCompanyCode.getTypeKey("2111_11111"), company.getFieldValue("Code"));
    Object[] states = (Object[]) company.getFieldValue("LicensedStates");
    assertEquals(3, states.length);
    Bean texas = (Bean) states[0];
    // asHighHazard on the Texas licensed state is what yields the high segment.
    assertEquals(Segment.TC_HIGH.get(), texas.getFieldValue("Segment"));
    assertEquals(DateTimeUtil.newDate(1, 1, 2010), texas.getFieldValue("EffectiveDate"));
    assertEquals(Jurisdiction.getTypeKey("CA"), ((Bean) states[1]).getFieldValue("State"));
    // Its own builder clears the owner link, yet the element stays the company's.
    assertEquals(Jurisdiction.getTypeKey("WA"), ((Bean) states[2]).getFieldValue("State"));
    assertEquals(company, ((Bean) states[2]).getFieldValue("UWCompany"));

    // Removes the company again and checks the count reaches zero, so later tests start with no
    // companies.
    UWCompanyBuilder.removeAllUWCompanies();
    assertEquals(0, PCDependencies.getUWCompanyFinder().findUWCompanies().getCount());
  }

  /** Key lists are the shipped codes, whatever codes the run has looked up before. */
  @Test
  public void typelistKeysPickedByBuildersAreTheShippedOnes() {
    // These lookups of unknown codes come first on purpose. The assertions after them show
    // builders still choose among the shipped keys only.
    UWCompanyCode.getTypeKey("0000_made_up");
    BuildingSideType.getTypeKey("typo");
    UWCompanyBuilder.removeAllUWCompanies();
    // withCode(3) is expected to give "4111_44444" even after the made-up company code above was
    // looked up.
    assertEquals(UWCompanyCode.getTypeKey("4111_44444"), new UWCompanyBuilder().withCode(3).create().getFieldValue("Code"));
    UWCompanyBuilder.removeAllUWCompanies();
    // A default building gets four sides, unaffected by the unknown side type looked up earlier.
    assertEquals(4, ((Object[]) new BuildingBuilder().create(new EntityBundleImpl()).getFieldValue("BuildingSides")).length);
  }

  @Test
  public void userGroupStatsBuilderCreatesRecordForUserOrGroup() {
    // Bundle-less create(), so the stats row built next can reference a user already stored.
    UserCoreExt user = new UserBuilder().asInternal().create();
    // The query below finds this record by its user and reads back the record type and both
    // counters.
    new UserGroupStatsBuilder().withUser(user).withRecordType(TeamStatsRecordType.getTypeKey("user"))
        .withOpenSubmissionsByRole(3).withBoundSubmissionsByActivity(2).create();
    // Given a GroupBuilder, the stats builder creates the group, so Group comes back non-null.
    UserGroupStatsCoreExt forGroup = new UserGroupStatsBuilder().withGroup(new GroupBuilder())
        .withRecordType(TeamStatsRecordType.getTypeKey("group")).withOpenActivities(7).create();

    Bean stats = Queries.<Bean>createQuery(UserGroupStats.TYPE.get())
        .compare(UserGroupStatsCoreExt.USER_PROP.get(), Relop.Equals, user).select().getOnlyResult();
    assertEquals(TeamStatsRecordType.getTypeKey("user"), stats.getFieldValue("RecordType"));
    assertEquals(3, stats.getFieldValue("OpenSubmissionsByRole"));
    assertEquals(2, stats.getFieldValue("BoundSubmissionsByActivity"));
    assertNotNull(forGroup.getFieldValue("Group"));
    assertEquals(7, forGroup.getFieldValue("OpenActivities"));
  }

  @Test
  public void industryAndTerritoryCodeBuildersCreateCodesTheFindersReturn() {
    // Without settings the builder's code is expected to be found as a NAICS code. The finder
    // call's trailing true is passed as given.
    IndustryCode naics = new IndustryCodeBuilder().create();
    assertEquals(naics, PCDependencies.getIndustryCodeFinder()
        .findIndustryCodeByCodeAndType((String) naics.getFieldValue("Code"), IndustryCodeType.getTypeKey("NAICS"), true));

    // A unique territory code so that the equality query's getOnlyResult matches exactly one row.
    String territory = unique("T");
    TerritoryCode created = new TerritoryCodeBuilder().withCode(territory).create();
    assertEquals(created, Queries.<TerritoryCode>createQuery(TerritoryCode.TYPE.get())
        .compare(TerritoryCode.CODE_PROP.get(), Relop.Equals, territory).select().getOnlyResult());
  }
}
