/*
 * Checks SequentialStringGenerator's per-type counters. Each type starts at 0 and has its own
 * count. A registered transformer formats the numbers, and a type without one gets plain decimal
 * strings. initTypeFromDatabase only changes a type's counter once a query is registered for that
 * type, and then resumes after the largest committed value.
 */
package gw.api.builder.datagen;

import static org.junit.Assert.assertEquals;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.builder.ContactBuildersTest;
import gw.api.builder.PersonBuilder;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.contact.entity.Person;
import gw.pl.persistence.core.Bundle;

import org.junit.Test;

public class SequentialStringGeneratorTest {

  @Test
  public void countsPerTypeThroughTheRegisteredTransformer() {
    SequentialStringGenerator generator = new SequentialStringGenerator();
    // The transformer maps counter to text and back. For example, 1 becomes "P" plus "001", and
    // toLong strips the leading letter to get 1 again.
    generator.registerTransformerForType("Padded", new SequentialStringGenerator.Transformer() {
      public String toString(long i) {
        return "P" + SequentialStringGenerator.longToStringWithPadding(i, 3);
      }

      public long toLong(String s) {
        return Long.parseLong(s.substring(1));
      }
    });
    assertEquals("P000", generator.getNextValueForType("Padded"));
    assertEquals("P001", generator.getNextValueForType("Padded"));
    // "Plain" has no transformer and its own counter, so it starts at "0" even though Padded has
    // already advanced.
    assertEquals("0", generator.getNextValueForType("Plain"));
    // After two values the current sequence value is 2, the number the next call would use.
    assertEquals(2, generator.getCurrentSeqValueForType("Padded"));
  }

  @Test
  public void initFromDatabaseContinuesAfterTheLargestCommittedValue() {
    Bundle bundle = new EntityBundleImpl();
    // As numbers, 12 is the largest value. The expected result "13" shows values are compared
    // numerically, since "7" would sort after "12" as text.
    for (String number : new String[] {"7", "12", "x9"}) {
      new PersonBuilder().withLastName("SeqInit").withWorkPhoneGenerator(ContactBuildersTest.phone(number)).create(bundle);
    }
    bundle.commit();
    SequentialStringGenerator generator = new SequentialStringGenerator();
    // Advances the counter to 1 first, so it is visible that the unregistered init leaves it
    // alone.
    generator.getNextValueForType("Phone");
    generator.initTypeFromDatabase("Phone", Person.WORKPHONE_PROP.get());
    assertEquals("1", generator.getNextValueForType("Phone")); // no query registered: nothing changes

    Query<Person> query = Queries.createQuery(Person.TYPE.get());
    query.compare(Person.LASTNAME_PROP.get(), Relop.Equals, "SeqInit");
    // The query limits the scan to persons with the SeqInit last name, so phones of other people
    // don't raise the counter.
    generator.registerQueryForType("Phone", query);
    generator.initTypeFromDatabase("Phone", Person.WORKPHONE_PROP.get());
    assertEquals("13", generator.getNextValueForType("Phone"));
  }

}
