package gw.api.builder;

import static org.junit.Assert.*;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.ValueGenerator;
import gw.api.util.CurrencyUtil;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.community.typekey.ProducerStatus;
import gw.pc.community.typekey.Tier;
import gw.pc.community.typekey.UserType;
import gw.pc.product.entity.GroupProducerCode;
import gw.pc.product.entity.ProducerCode;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.contact.entity.UserContact;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.entity.Role;
import gw.pl.security.typekey.RoleType;
import org.junit.Test;

public class UserAndGroupBuildersTest {
  private static String unique(String prefix) {
    return prefix + UniqueKeyGenerator.get().nextID();
  }

  private static Object[] array(Bean bean, String property) {
    return (Object[]) bean.getFieldValue(property);
  }

  @Test
  public void userBuilderCreatesUserWithContactCredentialTypeRolesGroupsProfileAndSecurity() {
    Bundle bundle = new EntityBundleImpl();
    OrganizationCoreExt agency = new OrganizationBuilder().asAgency().create(bundle);
    GroupCoreExt group = new GroupBuilder().withOrganization(agency).create(bundle);
    Role role = new PCRoleBuilder().create(bundle);
    UserCoreExt user = new UserBuilder().addingGroup(group).addingRoles(new Role[] {role, role})
        .withUserType(UserType.getTypeKey("underwriter")).usesProducerCodeSecurity(true)
        .withAuthorityProfile(new UWAuthorityProfileBuilder()).create(bundle);
    bundle.commit();

    Bean credential = (Bean) user.getFieldValue("Credential");
    UserCoreExt found = (UserCoreExt) PLDependencies.getUserFinder().findByCredentialName((String) credential.getFieldValue("UserName"));
    assertEquals(user, found);
    assertTrue(found.getFieldValue("Contact") instanceof UserContact);
    assertEquals(agency, found.getOrganization());
    assertEquals(Boolean.TRUE, found.getFieldValue("ExternalUser"));
    assertEquals(UserType.getTypeKey("underwriter"), found.getFieldValue("UserType"));
    assertEquals(Boolean.TRUE, found.getFieldValue("UseProducerCodeSecurity"));
    assertEquals(1, array(found, "Roles").length);
    assertEquals(group, found.getGroupUsers()[0].getGroup());
    assertEquals(1, array(found, "UserAuthorityProfiles").length);
  }

  @Test
  public void asInternalAndAsProducerSetOrganizationTypeAndProducerRole() {
    new PCRoleBuilder().withName("Producer").withRoleType(RoleType.getTypeKey("user")).create();
    UserCoreExt internal = new UserBuilder().asInternal().create();
    assertTrue(internal.getOrganization().isCarrier());
    assertEquals(Boolean.FALSE, internal.getFieldValue("ExternalUser"));

    OrganizationCoreExt broker = new OrganizationBuilder().asBroker().create();
    UserCoreExt producer = new UserBuilder().asProducer(broker).create();
    assertEquals(UserType.TC_PRODUCER.get(), producer.getFieldValue("UserType"));
    Bean held = (Bean) ((Bean) array(producer, "Roles")[0]).getFieldValue("Role");
    assertEquals("Producer", held.getFieldValue("Name"));
  }

  @Test
  public void userContactBuilderMakesTheUsersContactWithGeneratedWorkPhone() {
    ValueGenerator<String> phones = new ValueGenerator<String>() {
      public String create(BuilderContext context) {
        return "555-0100";
      }

      public IType getValueType() {
        return JavaTypes.STRING();
      }
    };
    UserContact contact = new UserContactBuilder().withWorkPhoneGenerator(phones).withFirstName("Ann").create();
    assertEquals("555-0100", contact.getFieldValue("WorkPhone"));
    assertEquals("Ann", contact.getFieldValue("FirstName"));
  }

  @Test
  public void groupBuilderCreatesGroupUnderCarrierRootWithUsersAndProducerCodes() {
    ProducerCode code = new ProducerCodeBuilder().create();
    assertEquals(CurrencyUtil.getDefaultCurrency(), code.getCommissionPlans()[0].getFieldValue("Currency"));
    String name = unique("Group");
    Bundle bundle = new EntityBundleImpl();
    GroupCoreExt group = new GroupBuilder().withName(name).withProducerCode((String) code.getFieldValue("Code")).create(bundle);
    new UserBuilder().addingGroup(group).create(bundle);
    new UserBuilder().addingGroup(group).create(bundle);
    bundle.commit();

    Organization carrier = PLDependencies.getOrganizationFinder().findCarrierOrganization();
    Group read = Queries.<Group>createQuery(Group.TYPE.get()).compare(Group.NAME_PROP.get(), Relop.Equals, name).select().getOnlyResult();
    assertEquals(carrier, read.getOrganization());
    assertEquals(carrier.getRootGroup(), read.getFieldValue("Parent"));
    assertEquals(2, array(read, "Users").length);
    assertEquals(code, ((GroupProducerCode) array(read, "GroupProducerCodes")[0]).getFieldValue("ProducerCode"));
  }

  @Test
  public void groupBuilderRejectsAnUnknownProducerCode() {
    try {
      new GroupBuilder().withProducerCode(unique("no-such-code"));
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().startsWith("Cannot find producer code"));
    }
  }

  @Test
  public void branchGroupStaysInCarrierOrganization() {
    OrganizationCoreExt agency = new OrganizationBuilder().asAgency().create();
    GroupBuilder branch = new GroupBuilder().withBranchCode("B1");
    try {
      branch.withOrganization(agency);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("This is already setup as branch, so must be in carrier org", e.getMessage());
    }
    GroupCoreExt created = branch.create();
    assertEquals("B1", created.getBranchCode());
    assertTrue(created.getOrganization().isCarrier());
  }

  @Test
  public void userBuilderRejectsGroupsOfAnotherOrganization() {
    OrganizationCoreExt agency = new OrganizationBuilder().asAgency().create();
    GroupCoreExt carrierGroup = new GroupBuilder().create();
    try {
      new UserBuilder().asProducer(agency).addingGroup(carrierGroup).create();
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().contains("must be in same organization"));
    }
  }

  @Test
  public void organizationBuilderCreatesOrganizationWithTypeTierStatusAndAgencyBillPlan() {
    OrganizationCoreExt org = new OrganizationBuilder().asBroker().withTier(Tier.getTypeKey("gold"))
        .withAgencyBillPlan(new AgencyBillPlanBuilder().withPlanId("ABP-1").withCurrency(CurrencyUtil.getDefaultCurrency())).create();
    assertTrue(org.isProducer());
    assertFalse(org.isCarrier());
    assertEquals(ProducerStatus.TC_ACTIVE.get(), org.getProducerStatus());
    assertEquals(Tier.getTypeKey("gold"), org.getFieldValue("Tier"));
    Bean plan = (Bean) array(org, "AgencyBillPlans")[0];
    assertEquals("ABP-1", plan.getFieldValue("PlanID"));
    assertEquals(org, plan.getFieldValue("Organization"));

    OrganizationCoreExt insurer = new OrganizationBuilder().asInsurer().create();
    assertFalse(insurer.isProducer());
    assertNull(insurer.getProducerStatus());
  }

  @Test
  public void organizationBuilderRejectsProducerTypeWithoutStatus() {
    try {
      new OrganizationBuilder().asAgency().withProducerStatus(null).create();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Agency or Broker type but whose ProducerStatus is not set or vice versa.", e.getMessage());
    }
  }
}
