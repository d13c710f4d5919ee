package example;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.builder.AddressBuilder;
import gw.api.builder.CompanyBuilder;
import gw.api.builder.PersonBuilder;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.util.Relationships;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.Person;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.persistence.core.Bundle;

/**
 * Builds a person and a company with addresses, relates the person to the company as its
 * employee, commits, and reads both back through queries.
 */
public class ContactsExample {
  public static void main(String[] args) {
    Bundle bundle = new EntityBundleImpl();
    Person person = new PersonBuilder(7)
        .withFirstName("Ada")
        .withLastName("Lovelace")
        .withAddress(new AddressBuilder(7).withCity("London"))
        .create(bundle);
    Company company = new CompanyBuilder(8)
        .withName("Analytical Engines Ltd")
        .withAddress(new AddressBuilder(8))
        .create(bundle);
    Relationships.addRelatedContact(person, company, ContactBidiRel.getTypeKey("employer"));
    bundle.commit();

    Query<Person> persons = Queries.createQuery(Person.TYPE.get());
    persons.compare(Person.LASTNAME_PROP.get(), Relop.Equals, "Lovelace");
    for (Person found : persons.select()) {
      System.out.println("Person " + found.getFieldValue("FirstName") + " " + found.getFieldValue("LastName")
          + ", tax ID " + found.getFieldValue("TaxID")
          + ", lives in " + ((gw.pl.contact.entity.Address) found.getFieldValue("PrimaryAddress")).getFieldValue("City"));
      for (ContactContact link : (ContactContact[]) found.getFieldValue("TargetRelatedContacts")) {
        Contact employer = (Contact) link.getFieldValue("RelatedContact");
        System.out.println("  " + link.getFieldValue("Relationship") + ": " + employer.getFieldValue("Name"));
      }
    }
    Query<Company> companies = Queries.createQuery(Company.TYPE.get());
    for (Company found : companies.select()) {
      System.out.println("Company " + found.getFieldValue("Name") + ", tax ID " + found.getFieldValue("TaxID")
          + ", " + ((ContactContact[]) found.getFieldValue("SourceRelatedContacts")).length + " related contact(s)");
    }
  }
}
