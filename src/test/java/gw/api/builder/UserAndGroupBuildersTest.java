/*
 * Exercises the user, group, organization, role, contact, producer code and agency bill plan
 * builders. Some tests create several entities in one shared EntityBundleImpl, commit once, then
 * reread through a finder or query so the assertions see stored state. Others call create() with
 * no bundle. Several checks pin down defaults the builders fill in: the carrier organization and
 * its root group when none is given, the default currency, and active producer status. Two tests
 * expect IllegalArgumentException for inconsistent input, and one expects IllegalStateException.
 */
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
  /**
   * Appends the next ID from the shared UniqueKeyGenerator, so names used as query keys don't
   * match data left by earlier runs.
   */
  private static String unique(String prefix) {
    return prefix + UniqueKeyGenerator.get().nextID();
  }

  /**
   * Reads an array-valued field by name. A field holding something other than an Object[] fails
   * with ClassCastException.
   */
  private static Object[] array(Bean bean, String property) {
    return (Object[]) bean.getFieldValue(property);
  }

  @Test
  public void userBuilderCreatesUserWithContactCredentialTypeRolesGroupsProfileAndSecurity() {
    // The agency, group, role and user all go into this one bundle so they can reference each
    // other before anything is saved. The single commit below writes them together.
    Bundle bundle = new EntityBundleImpl();
    OrganizationCoreExt agency = new OrganizationBuilder().asAgency().create(bundle);
    GroupCoreExt group = new GroupBuilder().withOrganization(agency).create(bundle);
    Role role = new PCRoleBuilder().create(bundle);
    // The same role is passed twice on purpose; the test later expects the user to hold only one
    // role entry. No organization is given here, so the agency seen later comes from the group.
    UserCoreExt user = new UserBuilder().addingGroup(group).addingRoles(new Role[] {role, role})
        .withUserType(UserType.getTypeKey("underwriter")).usesProducerCodeSecurity(true)
        .withAuthorityProfile(new UWAuthorityProfileBuilder()).create(bundle);
    bundle.commit();

    // Finds the user again by its credential's user name, so the following checks read the
    // committed user.
    Bean credential = (Bean) user.getFieldValue("Credential");
    UserCoreExt found = (UserCoreExt) PLDependencies.getUserFinder().findByCredentialName((String) credential.getFieldValue("UserName"));
    assertTrue(found.getFieldValue("Contact") instanceof UserContact);
    assertEquals(agency, found.getOrganization());
    // The user is expected to be flagged external, matching the agency it ends up in.
    assertEquals(Boolean.TRUE, found.getFieldValue("ExternalUser"));
    assertEquals(UserType.getTypeKey("underwriter"), found.getFieldValue("UserType"));
    assertEquals(Boolean.TRUE, found.getFieldValue("UseProducerCodeSecurity"));
    assertEquals(1, array(found, "Roles").length); // the role given twice is held once
    assertEquals(group, found.getGroupUsers()[0].getGroup());
    assertEquals(1, array(found, "UserAuthorityProfiles").length);
  }

  @Test
  public void asInternalAndAsProducerSetOrganizationTypeAndProducerRole() {
    // A role named Producer must exist before asProducer is used, because the producer user's role
    // is expected to carry that name.
    new PCRoleBuilder().withName("Producer").withRoleType(RoleType.getTypeKey("user")).create();
    // asInternal is expected to place the user in the carrier organization and mark it as not
    // external.
    UserCoreExt internal = new UserBuilder().asInternal().create();
    assertTrue(internal.getOrganization().isCarrier());
    assertEquals(Boolean.FALSE, internal.getFieldValue("ExternalUser"));

    OrganizationCoreExt broker = new OrganizationBuilder().asBroker().create();
    UserCoreExt producer = new UserBuilder().asProducer(broker).create();
    assertEquals(UserType.TC_PRODUCER.get(), producer.getFieldValue("UserType"));
    // Roles holds link entities; the Role itself sits in each link's Role field.
    Bean held = (Bean) ((Bean) array(producer, "Roles")[0]).getFieldValue("Role");
    assertEquals("Producer", held.getFieldValue("Name"));
  }

  @Test
  public void userContactBuilderMakesTheUsersContactWithGeneratedWorkPhone() {
    // A fixed generator makes the work phone predictable; the contact builder takes its value from
    // this generator.
    ValueGenerator<String> phones = new ValueGenerator<String>() {
      public String create(BuilderContext context) {
        return "555-0100";
      }

      public IType getValueType() {
        return JavaTypes.STRING();
      }
    };
    UserContact contact = new UserContactBuilder().withWorkPhoneGenerator(phones).create();
    assertEquals("555-0100", contact.getFieldValue("WorkPhone"));
  }

  @Test
  public void groupBuilderCreatesGroupUnderCarrierRootWithUsersAndProducerCodes() {
    ProducerCode code = new ProducerCodeBuilder().create();
    // The new producer code's first commission plan is expected to default to the system's default
    // currency.
    assertEquals(CurrencyUtil.getDefaultCurrency(), code.getCommissionPlans()[0].getFieldValue("Currency"));
    String name = unique("Group");
    Bundle bundle = new EntityBundleImpl();
    // withProducerCode takes the code string, and an unknown code is rejected, so the producer
    // code must exist before this call.
    GroupCoreExt group = new GroupBuilder().withName(name).withProducerCode((String) code.getFieldValue("Code")).create(bundle);
    new UserBuilder().addingGroup(group).create(bundle);
    new UserBuilder().addingGroup(group).create(bundle);
    bundle.commit();

    // The group builder is given no organization, so the group is expected under the carrier
    // organization, with the carrier's root group as its parent.
    Organization carrier = PLDependencies.getOrganizationFinder().findCarrierOrganization();
    // getOnlyResult expects exactly one match, which the unique name ensures.
    Group read = Queries.<Group>createQuery(Group.TYPE.get()).compare(Group.NAME_PROP.get(), Relop.Equals, name).select().getOnlyResult();
    assertEquals(carrier, read.getOrganization());
    assertEquals(carrier.getRootGroup(), read.getFieldValue("Parent"));
    // Both users added through addingGroup are expected on the group.
    assertEquals(2, array(read, "Users").length);
    assertEquals(code, ((GroupProducerCode) array(read, "GroupProducerCodes")[0]).getFieldValue("ProducerCode"));
  }

  @Test
  public void anOrganizationsGroupsAndProducerCodesGoUnderItsRootGroup() {
    String name = unique("Agency");
    OrganizationCoreExt agency = new OrganizationBuilder().asAgency().withName(name).create();
    // Creating an organization is expected to create a root group that carries the organization's
    // name.
    Group root = agency.getRootGroup();
    assertEquals(name, root.getName());
    assertEquals(agency, root.getOrganization());
    GroupCoreExt group = new GroupBuilder().withOrganization(agency).create();
    assertEquals(root, group.getFieldValue("Parent"));
    assertEquals(agency, group.getOrganization());
    // The account's first producer code link gives a producer code for the agency. Its Branch is
    // expected to be the agency's root group.
    ProducerCode code = new AccountBuilder().usingProducerCodeOrg(agency).create().getProducerCodes()[0].getProducerCode();
    assertEquals(agency, code.getOrganization());
    assertEquals(root, code.getFieldValue("Branch"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void groupBuilderRejectsAnUnknownProducerCode() {
    // The rejection happens inside withProducerCode itself, before create is ever called.
    new GroupBuilder().withProducerCode(unique("no-such-code"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void userBuilderRejectsGroupsOfAnotherOrganization() {
    // With no organization given, this group belongs to the carrier. A producer user of an agency
    // may not join it.
    GroupCoreExt carrierGroup = new GroupBuilder().create();
    new UserBuilder().asProducer(new OrganizationBuilder().asAgency().create()).addingGroup(carrierGroup).create();
  }

  @Test
  public void organizationBuilderCreatesOrganizationWithTypeTierStatusAndAgencyBillPlan() {
    OrganizationCoreExt org = new OrganizationBuilder().asBroker().withTier(Tier.getTypeKey("gold"))
        .withAgencyBillPlan(new AgencyBillPlanBuilder().withPlanId("ABP-1").withCurrency(CurrencyUtil.getDefaultCurrency())).create();
    assertTrue(org.isProducer() && !org.isCarrier());
    assertEquals(ProducerStatus.TC_ACTIVE.get(), org.getProducerStatus());
    assertEquals(Tier.getTypeKey("gold"), org.getFieldValue("Tier"));
    assertEquals(org, ((Bean) array(org, "AgencyBillPlans")[0]).getFieldValue("Organization"));

    // An insurer is expected to get no producer status, whereas the broker above gets TC_ACTIVE.
    assertNull(new OrganizationBuilder().asInsurer().create().getProducerStatus());
  }

  /** The harmless mistake: clearing the status of an agency, which the builder refuses at creation. */
  @Test(expected = IllegalStateException.class)
  public void organizationBuilderRejectsProducerTypeWithoutStatus() {
    // Passing null overrides the default status. The setter accepts it, and the failure only comes
    // at create.
    new OrganizationBuilder().asAgency().withProducerStatus(null).create();
  }
}
