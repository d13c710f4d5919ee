/*
 * Tests the contact builders and populators: persons, companies, addresses, contact addresses and
 * links between contacts. A numeric builder argument feeds the defaults, so a test can predict tax
 * IDs, street lines and postal codes from it. Several tests commit and read back through a query
 * or loadBean to see what was stored. The populators copy another builder's last created bean, or
 * a plain value, into a property or an array, and fail when that builder never created one.
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.databuilder.ValueGenerator;
import gw.api.util.CurrencyUtil;
import gw.api.util.Relationships;
import gw.pl.autosync.typekey.AutoSync;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAddress;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.OfficialID;
import gw.pl.contact.entity.Person;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

import gw.api.databuilder.BuilderContext;
import gw.lang.reflect.IType;

import org.junit.Test;

public class ContactBuildersTest {

  @Test
  public void personHasCodeDefaultsAndGivenValuesAndIsFoundAfterCommit() {
    Bundle bundle = new EntityBundleImpl();
    Date born = new Date(0);
    // Code 4242 gives tax ID 999-99-4242, license B0004242 and street 4242 Example Way; the SSN
    // official ID repeats the tax ID.
    Person person = new PersonBuilder(4242).withLastName("Query4242").withDateOfBirth(born)
        .withWorkPhoneGenerator(phone("555-0100")).create(bundle);
    assertEquals("999-99-4242", person.getFieldValue("TaxID"));
    assertEquals("B0004242", person.getFieldValue("LicenseNumber"));
    assertEquals(born, person.getFieldValue("DateOfBirth"));
    assertEquals("555-0100", person.getFieldValue("WorkPhone"));
    assertEquals(AutoSync.TC_SUSPENDED.get(), person.getFieldValue("AutoSync"));
    assertEquals(CurrencyUtil.getDefaultCurrency(), person.getFieldValue("PreferredSettlementCurrency"));
    Address address = (Address) person.getFieldValue("PrimaryAddress");
    assertEquals("4242 Example Way", address.getFieldValue("AddressLine1"));
    OfficialID[] ids = (OfficialID[]) person.getFieldValue("OfficialIDs");
    assertEquals(1, ids.length);
    assertEquals(OfficialIDType.TC_SSN.get(), ids[0].getFieldValue("OfficialIDType"));
    assertEquals("999-99-4242", ids[0].getFieldValue("OfficialIDValue"));
    // The ID stays null until the commit below.
    assertNull(person.getID());

    bundle.commit();
    Query<Person> query = Queries.createQuery(Person.TYPE.get());
    query.compare(Person.LASTNAME_PROP.get(), Relop.Equals, "Query4242");
    // The query runs against stored rows and loads the person into a new bundle, yet the result
    // equals the bean built here.
    Person found = query.select().getFirstResult();
    assertEquals(person, found);
    assertNotNull(found.getPublicID());
    assertTrue(found.getBundle() != bundle);
    assertEquals("999-99-4242", ((OfficialID[]) found.getFieldValue("OfficialIDs"))[0].getFieldValue("OfficialIDValue"));
    // Sampleton is the city the default address gets.
    assertEquals("Sampleton", ((Address) found.getFieldValue("PrimaryAddress")).getFieldValue("City"));
  }

  @Test
  public void companyHasFeinAndGivenAddressReplacesTheDefault() {
    // Code 123456 leads to the FEIN 99-9993456, and the given address builder replaces the default
    // primary address.
    Company company = new CompanyBuilder(123456).withName("Acme")
        .withPrimaryAddress(new AddressBuilder(9).withCity("Springfield")).create(new EntityBundleImpl());
    assertEquals("Acme", company.getFieldValue("Name"));
    assertEquals("99-9993456", company.getFieldValue("TaxID"));
    assertEquals(OfficialIDType.TC_FEIN.get(), ((OfficialID[]) company.getFieldValue("OfficialIDs"))[0].getFieldValue("OfficialIDType"));
    assertEquals("Springfield", ((Address) company.getFieldValue("PrimaryAddress")).getFieldValue("City"));
    // asAccountHolder makes the company count as an account holder once.
    assertEquals(1, new CompanyBuilder().asAccountHolder().create(new EntityBundleImpl()).getFieldValue("AccountHolderCount"));
  }

  @Test
  public void generatedTaxIdsAreDistinctAndFormatted() {
    // Two persons with the same code still get different SSNs, so withTaxID generates a value
    // rather than deriving it from the code.
    String ssn1 = (String) new PersonBuilder(1, false).withTaxID().create(new EntityBundleImpl()).getFieldValue("TaxID");
    String ssn2 = (String) new PersonBuilder(1, false).withTaxID().create(new EntityBundleImpl()).getFieldValue("TaxID");
    String fein = (String) new CompanyBuilder(1, false).withTaxID().create(new EntityBundleImpl()).getFieldValue("TaxID");
    assertTrue(ssn1.matches("\\d{3}-\\d{2}-\\d{4}") && fein.matches("\\d{2}-\\d{7}"));
    assertTrue(!ssn1.equals(ssn2));
  }

  @Test
  public void addressBuilderDefaultsAndValues() {
    // Code 7 gives 0007 Example Way and 90000-0007. Passing null clears the address type instead
    // of keeping the default.
    Address coded = new AddressBuilder(7).withAddressType(null).create(new EntityBundleImpl());
    assertEquals("0007 Example Way", coded.getFieldValue("AddressLine1"));
    assertEquals("90000-0007", coded.getFieldValue("PostalCode"));
    assertEquals(State.getTypeKey("CA"), coded.getFieldValue("State"));
    assertEquals(Boolean.TRUE, coded.getFieldValue("CEDEX"));
    assertNull(coded.getFieldValue("AddressType"));
    // Without withAddressType, the type defaults to home.
    Address plain = new AddressBuilder().withAddressBookUID("ab:1").isReferenced(true).create(new EntityBundleImpl());
    assertEquals("home", plain.getFieldValue("AddressType").toString());
    assertEquals("ab:1", plain.getFieldValue("AddressBookUID"));
    assertEquals(true, plain.getFieldValue("Referenced"));
    // Each call to withUniqueAddressBookUID yields a new UID.
    String uid1 = (String) new AddressBuilder().withUniqueAddressBookUID().create(new EntityBundleImpl()).getFieldValue("AddressBookUID");
    String uid2 = (String) new AddressBuilder().withUniqueAddressBookUID().create(new EntityBundleImpl()).getFieldValue("AddressBookUID");
    assertTrue(!uid1.equals(uid2));
  }

  @Test
  public void contactAddressAddsAnExtraAddressToItsContact() {
    Bundle bundle = new EntityBundleImpl();
    // The person builder with code 31 supplies the primary address, and the link adds the code 32
    // address as an extra one.
    ContactAddress link = new ContactAddressBuilder().withContact(new PersonBuilder(31))
        .withAddress(new AddressBuilder(32)).create(bundle);
    Contact contact = (Contact) link.getFieldValue("Contact");
    bundle.commit();
    // Loading the contact by ID after the commit shows the link in its ContactAddresses array.
    ContactAddress[] addresses = (ContactAddress[]) bundle.loadBean(contact.getID()).getFieldValue("ContactAddresses");
    assertEquals(1, addresses.length);
    assertEquals("0032 Example Way", ((Address) addresses[0].getFieldValue("Address")).getFieldValue("AddressLine1"));
    assertEquals("0031 Example Way", ((Address) contact.getFieldValue("PrimaryAddress")).getFieldValue("AddressLine1"));
  }

  @Test
  public void relatedContactsReadBackFromEitherSide() {
    Bundle bundle = new EntityBundleImpl();
    Company employer = new CompanyBuilder(41).create(bundle);
    // withRelatedContact links the contact being built to the one given, under the named
    // relationship.
    Person employee = new PersonBuilder(42).withRelatedContact(ContactBidiRel.getTypeKey("employer"), employer).create(bundle);
    Person ward = new PersonBuilder(43).withRelatedContact(ContactBidiRel.getTypeKey("ward"), employee).create(bundle);
    bundle.commit();

    // The employee is the source of both links: its own employer link and the ward's guardian link.
    ContactContact[] forward = (ContactContact[]) employee.getFieldValue("TargetRelatedContacts");
    // Both links have the employee as source, and the employer link comes first.
    assertEquals(2, forward.length);
    assertEquals(ContactRel.getTypeKey("employer"), forward[0].getFieldValue("Relationship"));
    assertEquals(employer, forward[0].getFieldValue("RelatedContact"));
    assertEquals(employee, ((ContactContact[]) employer.getFieldValue("SourceRelatedContacts"))[0].getFieldValue("SourceContact"));
    // "ward" is the reverse name of "guardian": the other contact is the link's source.
    ContactContact[] backward = (ContactContact[]) ward.getFieldValue("SourceRelatedContacts");
    assertEquals(ContactRel.getTypeKey("guardian"), backward[0].getFieldValue("Relationship"));
    assertEquals(employee, backward[0].getFieldValue("SourceContact"));

    Bundle other = new EntityBundleImpl();
    Person a = new PersonBuilder(44).create(other);
    Company b = new CompanyBuilder(45).create(other);
    // employee is used as the reverse name here, so b becomes the source of the link and a its
    // target.
    Relationships.addRelatedContact(a, b, ContactBidiRel.getTypeKey("employee"));
    other.commit();
    ContactContact read = ((ContactContact[]) other.loadBean(a.getID()).getFieldValue("SourceRelatedContacts"))[0];
    assertEquals(b, read.getFieldValue("SourceContact"));
    assertEquals(1, ((ContactContact[]) b.getFieldValue("TargetRelatedContacts")).length);
  }

  @Test
  public void populatorsTakeTheOtherBuildersBeanAndRefuseOneThatNeverRan() {
    Bundle bundle = new EntityBundleImpl();
    AddressBuilder addressBuilder = new AddressBuilder(51);
    Address address = addressBuilder.create(bundle);
    Person person = new PersonBuilder(52).create(bundle);
    // The populator takes the address builder's last created bean and sets it as the person's
    // primary address.
    new BuilderPropertyPopulator<Person>(Person.PRIMARYADDRESS_PROP.get(), addressBuilder).execute(person);
    assertSame(address, person.getFieldValue("PrimaryAddress"));

    PCContactContactBuilder linkBuilder = new PCContactContactBuilder();
    // The link builder must create a bean first, since the array populator adds that bean.
    linkBuilder.withTargetContact(ContactRel.getTypeKey("employer"), person).create(bundle);
    Company company = new CompanyBuilder(53).create(bundle);
    // Adding the link to the company's target array makes the company its source contact.
    new BuilderArrayPopulator<Company>(Contact.TARGETRELATEDCONTACTS_PROP.get(), linkBuilder).execute(company);
    assertEquals(company, linkBuilder.getLastCreatedBean().getFieldValue("SourceContact"));

    // A value populator with null clears the property.
    new ValuePropertyPopulator<Person>(Person.DATEOFBIRTH_PROP.get(), null).execute(person);
    assertNull(person.getFieldValue("DateOfBirth"));

    try {
      // A builder whose create never ran has no bean to give, so the populator fails.
      new BuilderPropertyPopulator<Person>(Person.PRIMARYADDRESS_PROP.get(), new AddressBuilder()).execute(person);
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getMessage().contains("create() method was not invoked"));
    }
    try {
      // The array populator fails the same way and names the builder class in its message.
      new BuilderArrayPopulator<Company>(Contact.TARGETRELATEDCONTACTS_PROP.get(), new PCContactContactBuilder()).execute(company);
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getMessage().contains("PCContactContactBuilder"));
    }
  }

  /**
   * Wraps a fixed number as a generator: create ignores the context and getValueType returns null.
   */
  public static ValueGenerator<String> phone(String number) {
    return new ValueGenerator<String>() {
      public String create(BuilderContext context) {
        return number;
      }

      public IType getValueType() {
        return null;
      }
    };
  }
}
