/*
 * Tests builders for the entities around an account: contacts with their roles, locations,
 * account-to-account links, producer codes, named insureds with industry codes, and policy
 * addresses. Most tests build into a bundle, commit, and read back through a fresh bundle or a
 * query. That way the assertions see what was stored rather than the beans still held in memory.
 * Codes varied per run keep committed rows from clashing with earlier ones.
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.testharness.databuilder.BuilderContextImpl;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pc.account.entity.Account;
import gw.pc.account.entity.AccountAccount;
import gw.pc.account.entity.AccountContact;
import gw.pc.account.entity.AccountContactRole;
import gw.pc.account.entity.AccountHolder;
import gw.pc.account.entity.AccountLocation;
import gw.pc.account.entity.AccountProducerCode;
import gw.pc.account.entity.Driver;
import gw.pc.account.entity.NamedInsured;
import gw.pc.account.entity.OwnerOfficer;
import gw.pc.account.typekey.AccountRelationshipType;
import gw.pc.lob.pa.typekey.NumberOfAccidents;
import gw.pc.policy.period.entity.PolicyAddress;
import gw.pc.policy.typekey.Relationship;
import gw.pc.product.entity.ProducerCode;
import gw.pc.product.typekey.IndustryCodeType;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.Person;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bundle;

import org.junit.Test;

public class AccountSideBuildersTest {

  @Test
  public void accountContactGetsDefaultPersonAndEveryRoleGivenAndIsStoredWithThem() {
    Bundle bundle = new EntityBundleImpl();
    // A bare account, so only the contact builder's defaults are under test.
    Account account = Account.TYPE.newInstance(bundle);
    // Each role call adds one role. The stored array lists them in call order, which the indexed
    // checks below rely on.
    AccountContact accountContact = new AccountContactBuilder().onAccount(account)
        .asAccountHolder().asDriver().asNamedInsured()
        .withRole(new OwnerOfficerBuilder().withRelationshipTitle(Relationship.getTypeKey("president")))
        .create(bundle);
    assertTrue(accountContact.getContact() instanceof Person);
    assertSame(account, accountContact.getAccount());
    bundle.commit();

    // A separate bundle loads the account from what the commit stored.
    Bundle read = new EntityBundleImpl();
    Account stored = (Account) read.loadBean(account.getID());
    AccountContact[] contacts = (AccountContact[]) stored.getFieldValue("AccountContacts");
    assertEquals(1, contacts.length);
    AccountContactRole[] roles = (AccountContactRole[]) contacts[0].getFieldValue("Roles");
    assertEquals(4, roles.length);
    assertTrue(roles[0] instanceof AccountHolder);
    // The driver role gets the builder's defaults: licensed in 1988, key 0 for NumberofViolations
    // and no good-driver discount.
    assertEquals(1988, roles[1].getFieldValue("YearLicensed"));
    assertEquals(NumberOfAccidents.getTypeKey("0"), roles[1].getFieldValue("NumberofViolations"));
    assertEquals(Boolean.FALSE, ((Driver) roles[1]).getFieldValue("GoodDriverDiscount"));
    assertTrue(roles[2] instanceof NamedInsured);
    assertEquals(Relationship.getTypeKey("president"), ((OwnerOfficer) roles[3]).getFieldValue("RelationshipTitle"));
    // The role links back to the same contact that the account holds.
    assertSame(contacts[0], roles[3].getAccountContact());
  }

  @Test
  public void explicitNullContactIsKeptAndNotReplacedByADefault() {
    Bundle bundle = new EntityBundleImpl();
    // The cast selects the withContact taking a Contact, so an explicit null is passed and kept
    // instead of being filled with a default person.
    AccountContact none = new AccountContactBuilder().withContact((Contact) null).asBillingContact().create(bundle);
    assertNull(none.getContact());
    Person named = (Person) new AccountContactBuilder().withDefaultContact().create(bundle).getContact();
    assertTrue(((String) named.getFieldValue("EmailAddress1")).contains("@"));
  }

  @Test
  public void locationsLandOnTheAccountWithCodeDrivenDefaults() {
    Bundle bundle = new EntityBundleImpl();
    Account account = Account.TYPE.newInstance(bundle);
    // The number drives every default. For 7 the code is 0007, the name Location 0007, the street
    // 0007 Sample Street, the postal code 94404-0007 and the employee count 7.
    AccountLocation seven = new AccountLocationBuilder(7).onAccount(account).create(bundle);
    // Giving the account as the context's parent attaches this location without onAccount.
    AccountLocation fromParent = new AccountLocationBuilder(8).withCity("Fresno")
        .create(new BuilderContextImpl(bundle, account));
    AccountLocation loose = new AccountLocationBuilder(9).create(bundle);
    assertEquals("0007", seven.getFieldValue("LocationCode"));
    assertEquals("Location 0007", seven.getFieldValue("LocationName"));
    assertEquals("0007 Sample Street", seven.getFieldValue("AddressLine1"));
    assertEquals("94404-0007", seven.getFieldValue("PostalCode"));
    assertEquals(7, seven.getFieldValue("EmployeeCount"));
    assertEquals(State.getTypeKey("CA"), seven.getFieldValue("State"));
    assertEquals("Fresno", fromParent.getFieldValue("City"));
    // Each location gets its own LocationNum.
    assertNotEquals(seven.getFieldValue("LocationNum"), fromParent.getFieldValue("LocationNum"));
    assertNull(loose.getFieldValue("Account"));
    bundle.commit();

    Account stored = (Account) new EntityBundleImpl().loadBean(account.getID());
    AccountLocation[] locations = (AccountLocation[]) stored.getFieldValue("AccountLocations");
    // Two locations, since the loose one has no account. They come back in creation order, so the
    // second holds code 0008.
    assertEquals(2, locations.length);
    assertEquals("0008", locations[1].getFieldValue("LocationCode"));
  }

  @Test
  public void accountAccountRelatesSourceToTargetAsChildByDefault() {
    Bundle bundle = new EntityBundleImpl();
    Account parent = Account.TYPE.newInstance(bundle);
    Account child = Account.TYPE.newInstance(bundle);
    bundle.commit();
    // Create without a bundle; the query below finds the link, so this call stores it.
    new AccountAccountBuilder().withSourceAccount(parent).withTargetAccount(child).create();

    AccountAccount link = Queries.<AccountAccount>createQuery(AccountAccount.TYPE.get())
        .compare(AccountAccount.SOURCEACCOUNT_PROP.get(), Relop.Equals, parent).select().getFirstResult();
    assertEquals(child, link.getFieldValue("TargetAccount"));
    // No relationship type was given, so the child default applies.
    assertEquals(AccountRelationshipType.getTypeKey("child"), link.getFieldValue("RelationshipType"));
  }

  @Test
  public void producerCodeIsHeldByTheAccount() {
    Bundle bundle = new EntityBundleImpl();
    // nanoTime varies the code on each run, so the commit does not clash with codes already
    // stored.
    ProducerCode code = new ProducerCodeBuilder().withCode("APC-" + System.nanoTime()).create(bundle);
    Account account = new AccountBuilder().withProducerCode(new AccountProducerCodeBuilder().withCode(code)).create(bundle);
    bundle.commit();

    AccountProducerCode[] held = ((Account) new EntityBundleImpl().loadBean(account.getID())).getProducerCodes();
    assertEquals(1, held.length);
    assertEquals(code.getFieldValue("Code"), held[0].getProducerCode().getFieldValue("Code"));
  }

  @Test
  public void namedInsuredTakesAKnownIndustryCodeAndRejectsAnUnknownOne() {
    String code = "IC" + System.nanoTime();
    // The code is stored first under the SIC domain, so the named insured builder can find it by
    // code and domain.
    new IndustryCodeBuilder().withCode(code).withDomain(IndustryCodeType.getTypeKey("SIC")).create();

    NamedInsured insured = new NamedInsuredBuilder().withIndustryCode(code, IndustryCodeType.getTypeKey("SIC"))
        .create(new EntityBundleImpl());
    assertEquals(code, insured.getIndustryCode().getFieldValue("Code"));
    try {
      // The same code under another domain is refused by withIndustryCode itself, before any
      // create.
      new NamedInsuredBuilder().withIndustryCode(code, IndustryCodeType.getTypeKey("NAICS"));
      fail("a code of another domain was accepted");
    } catch (RuntimeException expected) {
      assertTrue(expected.getMessage().startsWith("Industry code " + code + " is not valid"));
    }
  }

  @Test
  public void policyAddressTakesTheAddressItsBuilderMakes() {
    PolicyAddress policyAddress = new PolicyAddressBuilder().withAddress(new AddressBuilder().withCity("Ukiah"))
        .create(new EntityBundleImpl());
    assertEquals("Ukiah", policyAddress.getAddress().getFieldValue("City"));
  }
}
