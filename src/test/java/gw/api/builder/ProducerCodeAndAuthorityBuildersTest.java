package gw.api.builder;

import static org.junit.Assert.*;

import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.pc.account.entity.Account;
import gw.pc.assignment.entity.AccountUserRoleAssignment;
import gw.pc.assignment.entity.JobUserRoleAssignment;
import gw.pc.assignment.entity.PolicyUserRoleAssignment;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.community.entity.UWAuthorityProfile;
import gw.pc.community.entity.UWIssueType;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.community.typekey.ProducerStatus;
import gw.pc.job.entity.Job;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.typekey.ValueComparator;
import gw.pc.product.entity.ProducerCode;
import gw.pc.security.typekey.RoleTypeConstants;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.entity.Role;
import gw.pl.security.typekey.RoleType;
import org.junit.Test;

public class ProducerCodeAndAuthorityBuildersTest {
  private static String unique(String prefix) {
    return prefix + UniqueKeyGenerator.get().nextID();
  }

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
    ProducerCodeBuilder builder = new ProducerCodeBuilder().withCode(code).withGroup(group).withAddress(new AddressBuilder())
        .withStatus(ProducerStatus.getTypeKey("Suspended")).withSecureUser(producer, role).withPreferredUnderwriter(underwriter)
        .withCommissionPlansForCurrencies(new Currency[] {Currency.getTypeKey("usd"), Currency.getTypeKey("eur"), null});
    builder.create(bundle);
    bundle.commit();

    ProducerCode found = PCDependencies.getProducerCodeFinder().findProducerCodeByCode(code);
    assertEquals(builder.getLastCreatedBean(), found);
    assertEquals(agency, found.getOrganization());
    assertEquals(ProducerStatus.getTypeKey("Suspended"), found.getFieldValue("ProducerStatus"));
    assertEquals(underwriter, found.getFieldValue("PreferredUnderwriter"));
    assertNotNull(found.getFieldValue("Address"));
    assertEquals(2, found.getCommissionPlans().length);
    assertEquals(group, ((Bean) array(found, "GroupProducerCodes")[0]).getFieldValue("Group"));
    assertEquals(role, ((Bean) array(found, "ProducerCodeRoles")[0]).getFieldValue("Role"));
    assertEquals(producer, ((Bean) array(found, "UserProducerCodes")[0]).getFieldValue("User"));
    assertEquals(Boolean.TRUE, producer.getFieldValue("UseProducerCodeSecurity"));
    GroupCoreExt branch = (GroupCoreExt) found.getFieldValue("Branch");
    assertNotNull(branch.getBranchCode());
    assertEquals(branch.getName() + " Producer Code", found.getFieldValue("Description"));
  }

  @Test
  public void producerCodeBuilderKeepsOneOrganization() {
    OrganizationCoreExt first = new OrganizationBuilder().asAgency().create();
    OrganizationCoreExt second = new OrganizationBuilder().asAgency().create();
    ProducerCodeBuilder builder = new ProducerCodeBuilder().withOrganization(first).withOrganization(first);
    try {
      builder.withOrganization(second);
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().contains("already referenced cannot change"));
    }
    try {
      builder.onBranch(new GroupBuilder().create());
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().startsWith("Attempting to set branch to a non branch group"));
    }
  }

  @Test
  public void pcRoleBuilderCreatesRoleAndCloneRoleCopiesIt() {
    String name = unique("Role");
    Role role = new PCRoleBuilder().withName(name).withRoleType(RoleType.getTypeKey("user")).create();
    Bundle bundle = new EntityBundleImpl();
    PCRoleBuilder.cloneRole(name, name + "-copy", bundle);
    bundle.commit();
    Role copy = PLDependencies.getRoleFinder().findByName(name + "-copy").getOnlyResult();
    assertNotEquals(role, copy);
    assertEquals(RoleType.getTypeKey("user"), copy.getRoleType());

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
    AccountUserRoleAssignment onAccount = new AccountUserRoleAssignmentBuilder().withAccount(account).withRole(creator).withAssignedUser(user).create(bundle);
    Job job = Job.TYPE.newInstance(bundle);
    JobUserRoleAssignment onJob = new JobUserRoleAssignmentBuilder().withJob(job).withRole(creator).withAssignedUser(new UserBuilder()).create(bundle);
    Policy policy = Policy.TYPE.newInstance(bundle);
    PolicyUserRoleAssignment onPolicy = new PolicyUserRoleAssignmentBuilder().withPolicy(policy).withRole(UserRole.getTypeKey("Underwriter"))
        .withAssignedUser(user).withAssignedGroup(group).create(bundle);
    bundle.commit();

    assertEquals(account, onAccount.getFieldValue("Account"));
    assertEquals(creator, onAccount.getFieldValue("Role"));
    assertEquals(user, onAccount.getFieldValue("AssignedUser"));
    assertEquals(group, onAccount.getFieldValue("AssignedGroup"));
    assertEquals(job, onJob.getFieldValue("Job"));
    assertTrue(onJob.getFieldValue("AssignedUser") instanceof UserCoreExt);
    assertNull(onJob.getFieldValue("AssignedGroup"));
    assertEquals(policy, onPolicy.getFieldValue("Policy"));
    assertEquals(group, onPolicy.getFieldValue("AssignedGroup"));
  }

  private static UWIssueType issueType(ValueComparator comparator) {
    Bundle bundle = new EntityBundleImpl();
    UWIssueType type = UWIssueType.TYPE.newInstance(bundle);
    type.setFieldValue(UWIssueType.CODE_PROP.get(), unique("Issue"));
    type.setFieldValue(UWIssueType.COMPARATOR_PROP.get(), comparator);
    bundle.commit();
    return type;
  }

  @Test
  public void authorityBuildersCreateGrantsAndProfilesAndAttachThemToUsers() {
    UWIssueType valued = issueType(ValueComparator.getTypeKey("Monetary_LE"));
    UWIssueType flag = issueType(ValueComparator.TC_NONE.get());
    Bundle bundle = new EntityBundleImpl();
    UWAuthorityProfile profile = new UWAuthorityProfileBuilder().withDescription("limits")
        .withGrant(valued.getCode(), false, "100").withGrant(flag, false, null)
        .withGrant(new UWAuthorityGrantBuilder().withIssueType(valued).withApproveAnyValue(true)).create(bundle);
    UserCoreExt user = new UserBuilder().withAuthorityProfile(profile).create(bundle);
    Bean link = new UserAuthorityProfileBuilder().withUser(new UserBuilder()).withAuthorityProfile(profile).create(bundle);
    bundle.commit();

    Object[] grants = array(profile, "Grants");
    assertEquals(3, grants.length);
    assertEquals("100", ((Bean) grants[0]).getFieldValue("Value"));
    assertEquals(Boolean.TRUE, ((Bean) grants[2]).getFieldValue("ApproveAnyValue"));
    assertEquals(profile, ((Bean) array(user, "UserAuthorityProfiles")[0]).getFieldValue("UWAuthorityProfile"));
    assertTrue(link.getFieldValue("User") instanceof UserCoreExt);
  }

  @Test
  public void grantBuilderChecksIssueTypeValueAndAnyValueTogether() {
    UWIssueType valued = issueType(ValueComparator.getTypeKey("Monetary_LE"));
    UWIssueType flag = issueType(ValueComparator.TC_NONE.get());
    assertGrantFails(new UWAuthorityGrantBuilder().withIssueType(flag).withApproveAnyValue(true), UWAuthorityGrantBuilder.ERROR_MSG_BAD_ANY, flag, null);
    assertGrantFails(new UWAuthorityGrantBuilder().withIssueType(flag).withValue("5"), UWAuthorityGrantBuilder.ERROR_MSG_BAD_NON_NULL_VALUE1, flag, "5");
    assertGrantFails(new UWAuthorityGrantBuilder().withIssueType(valued).withApproveAnyValue(true).withValue("5"), UWAuthorityGrantBuilder.ERROR_MSG_BAD_NON_NULL_VALUE2, valued, "5");
    assertGrantFails(new UWAuthorityGrantBuilder().withIssueType(valued), UWAuthorityGrantBuilder.ERROR_MSG_BAD_VALUED_ISSUE_TYPE, valued, null);
    try {
      new UWAuthorityProfileBuilder().withGrant(unique("unknown"), false, null);
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().endsWith("isn't a valid UWIssueType code"));
    }
  }

  private static void assertGrantFails(UWAuthorityGrantBuilder builder, String format, UWIssueType type, String value) {
    try {
      builder.create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals(UWAuthorityGrantBuilder.messageForIssueType(format, type, value), e.getMessage());
    }
  }
}
