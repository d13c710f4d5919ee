/*
 * Tests for the form pattern builder and its child builders. Each test commits a pattern and then
 * reloads it by code, so the asserts check what was stored and not the builder's own bean. One
 * test pins the defaults of a bare build. One builds lookups, products, jobs, coverage terms, a
 * coverable property and a coverable type, and adds a custom inference keyed by the form code. The
 * last test checks that qualified type names are refused with an IllegalArgumentException and that
 * a null coverable type is stored as null.
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.form.entity.CustomFormInference;
import gw.pc.form.entity.FormPattern;
import gw.pc.form.entity.FormPatternCovTerm;
import gw.pc.form.entity.FormPatternJob;
import gw.pc.form.entity.FormPatternLookup;
import gw.pc.form.entity.FormPatternProduct;
import gw.pc.job.typekey.Job;
import gw.pc.policy.typekey.FormInferenceTime;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import org.junit.Test;

public class FormPatternBuilderTest {

  /**
   * Loads a committed pattern by its Code. getFirstResult returns the first match, so each test
   * relies on its generated code being distinct.
   */
  private static FormPattern find(String code) {
    return Queries.<FormPattern>createQuery(FormPattern.TYPE.get())
        .compare(FormPattern.CODE_PROP.get(), Relop.Equals, code).select().getFirstResult();
  }

  @Test
  public void bareBuildGetsGeneratedCodeAndOneDefaultLookup() {
    // With nothing set, the builder generates a code that starts with TEST_FORM_PATTERN_NAME and
    // reuses it as the form number.
    String code = (String) new FormPatternBuilder().createAndCommit().getFieldValue("Code");
    FormPattern pattern = find(code);
    assertTrue(code.startsWith(FormPatternBuilder.TEST_FORM_PATTERN_NAME));
    assertEquals(code, pattern.getFieldValue("FormNumber"));
    // The description is the code, " - " and the edition, and the default edition is "00 00". For
    // example, code X gives "X - 00 00".
    assertEquals(code + " - 00 00", pattern.getFieldValue("Description"));
    assertEquals(FormInferenceTime.TC_QUOTE.get(), pattern.getFieldValue("InferenceTime"));
    // With no withLookup call, exactly one lookup is made: available, starting at
    // DateTimeUtil.newDate(1, 1, 2000), and open-ended because its end date is null.
    FormPatternLookup[] lookups = pattern.getLookups();
    assertEquals(1, lookups.length);
    assertEquals(AvailabilityType.TC_AVAILABLE.get(), lookups[0].getFieldValue("Availability"));
    assertEquals(DateTimeUtil.newDate(1, 1, 2000), lookups[0].getFieldValue("StartEffectiveDate"));
    assertNull(lookups[0].getFieldValue("EndEffectiveDate"));
  }

  @Test
  public void patternWithLookupsProductsJobsCovTermsAndPropertiesIsStoredLinked() {
    FormPattern built = new FormPatternBuilder()
        .withEdition("01 12").withInferenceTime(FormInferenceTime.getTypeKey("issuance"))
        .withLookup(false, DateTimeUtil.newDate(1, 1, 2020), DateTimeUtil.newDate(1, 1, 2025),
            Jurisdiction.getTypeKey("CA"), UWCompanyCode.getTypeKey("uwco1"))
        .withLookup(new FormPatternLookupBuilder().withJurisdiction(Jurisdiction.getTypeKey("NY")))
        .withProduct("BusinessOwners").withProduct(new ProductBuilder().withCode("PersonalAuto").create(new ProductModelBuilderBase.ProductModelBuilderContext(new com.elnovio.pl.system.bundle.EntityBundleImpl())))
        .withJob("Submission")
        .withFormPatternCovTerm(new FormPatternCovTermBuilder().withCovTermPatternCode("BOPDeductible")
            .withSelectedCovTermValue(new FormPatternCovTermValueBuilder())
            .withSelectedCovTermValue(new FormPatternCovTermValueBuilder().withCode("500")))
        .withFormPatternCoverableProperty(new FormPatternCoverablePropertyBuilder().withName("Year").withDataType("int"))
        .withCoverableType(Address.TYPE.get())
        .createAndCommit();
    String code = (String) built.getFieldValue("Code");
    // A custom inference refers to its pattern only through the form code, so it is built
    // afterwards from the committed pattern's code.
    new CustomFormInferenceBuilder().withFormCode(code).withInferenceClass("config.forms.MyInference").createAndCommit();

    FormPattern pattern = find(code);
    FormPatternLookup[] lookups = pattern.getLookups();
    assertEquals(2, lookups.length);
    assertEquals(AvailabilityType.TC_UNAVAILABLE.get(), lookups[0].getFieldValue("Availability"));
    // The type passed in is stored as its relative name, here "Address".
    assertEquals("Address", pattern.getFieldValue("CoverableType"));
    FormPatternProduct[] products = (FormPatternProduct[]) pattern.getFieldValue("FormPatternProducts");
    assertEquals("BusinessOwners", products[0].getFieldValue("ProductCode"));
    assertEquals("PersonalAuto", products[1].getFieldValue("ProductCode"));
    FormPatternJob[] jobs = (FormPatternJob[]) pattern.getFieldValue("FormPatternJobs");
    assertEquals(Job.getTypeKey("Submission"), jobs[0].getFieldValue("JobType"));
    FormPatternCovTerm term = ((FormPatternCovTerm[]) pattern.getFieldValue("FormPatternCovTerms"))[0];
    assertEquals("BOPDeductible", term.getFieldValue("CovTermPatternCode"));
    // One value builder uses its defaults and the other sets code "500", which gives two selected
    // values on the one term.
    assertEquals(2, ((Object[]) term.getFieldValue("SelectedCovTermValues")).length);
    assertEquals(1, ((Object[]) pattern.getFieldValue("FormPatternCoverableProperties")).length);
    CustomFormInference inference = Queries.<CustomFormInference>createQuery(CustomFormInference.TYPE.get())
        .compare(CustomFormInference.FORMCODE_PROP.get(), Relop.Equals, code).select().getFirstResult();
    assertEquals("config.forms.MyInference", inference.getFieldValue("InferenceClass"));
  }

  @Test
  public void qualifiedCoverableTypeNamesAreRefused() {
    FormPatternBuilder builder = new FormPatternBuilder();
    try {
      // A name with the "entity." prefix is refused with exactly this message. Only relative names
      // are accepted.
      builder.withCoverableType("entity.PersonalVehicle");
      fail("a qualified type name must be refused");
    } catch (IllegalArgumentException e) {
      assertEquals("Expected relative type name, got \"entity.PersonalVehicle\"", e.getMessage());
    }
    try {
      builder.withCoverableTypeList("typekey.VehicleType");
      fail("a qualified type list name must be refused");
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().startsWith("Expected relative type list name"));
    }
    // A null coverable type is accepted, and the committed pattern's CoverableType is null.
    assertNull(builder.withCoverableType((String) null).createAndCommit().getFieldValue("CoverableType"));
  }
}
