/*
 * Covers question sets and their children, line and product modifier patterns with rate factors,
 * and audit schedule patterns. Each positive case nests child builders inside a parent builder and
 * commits the whole tree with one createAndCommit on the outermost builder. The committed objects
 * are then read back through the product model, getLastCreatedBean or the lookups helper, which
 * returns the lookup rows matching a code column. The other cases expect builders to reject a
 * missing answer container type, a filter on a question that was never built, and an unknown or
 * non-modifier subtype.
 */
package gw.api.builder;

import static gw.api.builder.ClausePatternBuilderTest.lookups;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnovio.pc.system.dependency.PCDependencies;

import gw.api.productmodel.AuditSchedulePattern;
import gw.api.productmodel.ModifierPattern;
import gw.api.productmodel.ModifierPatternBase;
import gw.api.productmodel.ProductModifierPattern;
import gw.api.productmodel.Question;
import gw.api.productmodel.QuestionFilter;
import gw.api.productmodel.QuestionLookup;
import gw.api.productmodel.QuestionSet;
import gw.api.productmodel.RateFactorMinMaxLookup;
import gw.api.productmodel.RateFactorPattern;
import gw.api.productmodel.SeriesAuditSchedulePattern;
import gw.api.productmodel.SingleCheckingAuditSchedulePattern;
import gw.api.productmodel.SupplementalText;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.job.typekey.Job;
import gw.pc.policy.audit.typekey.AuditFrequency;
import gw.pc.policy.audit.typekey.DateCalcUnit;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.productmodel.entity.ModifierLookup;
import gw.pc.productmodel.entity.ProductModifierLookup;
import gw.pc.productmodel.entity.ProductRateFactorLookup;
import gw.pc.productmodel.entity.QuestionSetLookup;
import gw.pc.productmodel.entity.RateFactorLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.Bean;
import gw.pl.question.typekey.QuestionType;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

public class QuestionModifierAuditBuilderTest {

  @Test
  public void questionSetWithQuestionsChoicesFiltersTextsAndLookupsIsFound() {
    // first has no settings; it is both a member of the set and the filter target of second, so
    // its bean must exist by the time the set is committed.
    QuestionBuilder first = new QuestionBuilder();
    QuestionBuilder second = new QuestionBuilder().withType(QuestionType.TC_CHOICE.get())
        .withChoice(new QuestionChoiceBuilder().withChoiceCode("Yes").withValue(3))
        .withSupplementalText(new SupplementalTextBuilder().withText("Explain"))
        .withFilter(new QuestionFilterBuilder().withFilterQuestion(first).withAnswer("true"))
        .withQuestionLookup(new QuestionLookupBuilder().withJobType(Job.getTypeKey("Renewal")));
    // isLocation is what leads to the location-level table names asserted below:
    // PolicyLocationQuestionLookup for questions and PolicyLocationQuestionSetLookup for the set.
    QuestionSet set = new QuestionSetBuilder().isLocation().withQuestion(first).withQuestion(second)
        .withQuestionSetLookup(new QuestionSetLookupBuilder().withState(Jurisdiction.TC_WA.get())).createAndCommit();

    Question question = QuestionLookup.getByCode(second.getLastCreatedBean().getCode());
    // The lookup by code returns the same instance the builder created, not an equal copy.
    assertSame(second.getLastCreatedBean(), question);
    // The set's questions keep the order of the withQuestion calls.
    assertEquals(List.of(first.getLastCreatedBean(), question), QuestionSet.QUESTIONS.get(set));
    assertEquals("PolicyLocationQuestionLookup", question.getLookupTableName());
    // The choice value 3 passed to withValue is stored as the choice's SCORE.
    assertEquals(Integer.valueOf(3), gw.api.productmodel.QuestionChoice.SCORE.get(question.getChoices().get(0)));
    assertEquals("Explain", SupplementalText.TEXT.get(Question.SUPPLEMENTAL_TEXTS.get(question).get(0)));
    // The filter stores the code of the filter question, not the question object.
    assertEquals(first.getLastCreatedBean().getCode(), QuestionFilter.FILTER_QUESTION.get(Question.FILTERS.get(question).get(0)));
    assertEquals(Job.getTypeKey("Renewal"), lookups(gw.pc.productmodel.entity.QuestionLookup.QUESTIONCODE_PROP.get(), question.getCode()).get(0).getFieldValue("JobType"));
    // a question without explicit lookups gets the default available row
    assertEquals(AvailabilityType.TC_AVAILABLE.get(),
        lookups(gw.pc.productmodel.entity.QuestionLookup.QUESTIONCODE_PROP.get(), first.getLastCreatedBean().getCode()).get(0).getFieldValue("Availability"));
    Bean setRow = lookups(QuestionSetLookup.QUESTIONSETCODE_PROP.get(), set.getCode()).get(0);
    assertEquals(Jurisdiction.TC_WA.get(), setRow.getFieldValue("State"));
    // The set-level row gets the state filter and the location question-set table code.
    assertEquals("PolicyLocationQuestionSetLookup", setRow.getFieldValue("LookupTableCode"));
  }

  @Test
  public void questionSetWithoutAnswerContainerTypeIsRejected() {
    try {
      // Passing null clears the answer container type, and createAndCommit is expected to fail
      // with an IllegalStateException carrying exactly this message.
      new QuestionSetBuilder().withAnswerContainerType(null).createAndCommit();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("A question set needs an answer container type", e.getMessage());
    }
  }

  @Test
  public void filterOnAQuestionThatWasNeverBuiltIsReportedAsAForgottenContainer() {
    try {
      // The inner QuestionBuilder is only referenced by the filter and is never added to a set or
      // created, so the error asks whether it was added to its primary container.
      new QuestionBuilder().withFilter(new QuestionFilterBuilder().withFilterQuestion(new QuestionBuilder())).createAndCommit();
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Did you forget to add the builder to its primary container?"));
    }
  }

  @Test
  public void lineAndProductModifierPatternsWithRateFactorsMinMaxAndAvailabilityLookups() {
    // The false flag yields an unavailable rate-factor row, as checked further down; the min/max
    // lookup bounds run from 1 to 10.
    RateFactorPatternBuilder rateFactor = new RateFactorPatternBuilder().withRateFactorLookup(false, null, null, Jurisdiction.TC_WA.get())
        .withRateFactorMinMaxLookup(new RateFactorMinMaxLookupBuilder().withMinimumBound(BigDecimal.ONE).withMaximumBound(BigDecimal.TEN));
    // asBOPModifier sets the subtype to BOPModifier and asScheduleRate sets the data type whose
    // code is "rate".
    ModifierPattern line = new ModifierPatternBuilder().asBOPModifier().asScheduleRate().withRateFactor(rateFactor)
        .createAndCommit();
    ProductRateFactorPatternBuilder productRateFactor = new ProductRateFactorPatternBuilder();
    // The product modifier's explicit lookup replaces the default row, so exactly one row with the
    // Submission job type is expected.
    ProductModifierPattern product = new ProductModifierPatternBuilder().asBooleanModifier().withRateFactor(productRateFactor)
        .withModifierLookup(new ProductModifierLookupBuilder().withJobType(Job.getTypeKey("Submission"))).createAndCommit();

    assertSame(line, PCDependencies.getProductModel().getByCode(ModifierPatternBase.class, line.getCode()));
    assertEquals("BOPModifier", ModifierPatternBase.MODIFIER_SUBTYPE.get(line));
    assertEquals("rate", ModifierPatternBase.MODIFIER_DATA_TYPE.get(line).getCode());
    assertEquals(AvailabilityType.TC_AVAILABLE.get(), lookups(ModifierLookup.MODIFIERPATTERNCODE_PROP.get(), line.getCode()).get(0).getFieldValue("Availability"));
    // The rate factor is read back from the modifier instead of from its builder, which shows that
    // it was attached to the modifier.
    RateFactorPattern factor = ModifierPattern.RATE_FACTOR_PATTERNS.get(line).get(0);
    assertEquals(BigDecimal.TEN, RateFactorMinMaxLookup.MAXIMUM.get(gw.api.productmodel.RateFactorPatternBase.MIN_MAX_LOOKUPS.get(factor).get(0)));
    List<Bean> factorRows = lookups(RateFactorLookup.RATEFACTORPATTERNCODE_PROP.get(), factor.getCode());
    assertEquals(AvailabilityType.TC_UNAVAILABLE.get(), factorRows.get(0).getFieldValue("Availability"));

    assertEquals("ProductModifier", ModifierPatternBase.MODIFIER_SUBTYPE.get(product));
    assertEquals("ProductModifierLookup", product.getLookupTableName());
    List<Bean> rows = lookups(ProductModifierLookup.MODIFIERPATTERNCODE_PROP.get(), product.getCode());
    assertEquals(1, rows.size());
    assertEquals(Job.getTypeKey("Submission"), rows.get(0).getFieldValue("JobType"));
    // The product rate factor was given no lookup, yet exactly one row exists for it, which is the
    // default row.
    assertEquals(1, lookups(ProductRateFactorLookup.RATEFACTORPATTERNCODE_PROP.get(), productRateFactor.getLastCreatedBean().getCode()).size());
  }

  @Test
  public void modifierSubtypeMustBeAKnownModifierEntity() {
    try {
      // The subtype is checked as soon as it is set, before any create: a name that is not an
      // entity type fails with this IllegalArgumentException.
      new ModifierPatternBuilder().withModifierSubtype("NoSuchModifier");
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Type \"NoSuchModifier\" is not valid", e.getMessage());
    }
    try {
      // PolicyPeriod is a real entity type but not a modifier, so it fails with a different
      // message.
      new ModifierPatternBuilder().withModifierSubtype(PolicyPeriod.TYPE.get());
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().endsWith("does not implement the Modifier delegate"));
    }
  }

  @Test
  public void seriesAndSingleCheckingAuditSchedulePatternsKeepTheirSettings() {
    // Frequency and the exclusion of the last audit period are set on the series; the
    // single-checking pattern sets only the end-date delay amount.
    SeriesAuditSchedulePattern series = new SeriesAuditSchedulePatternBuilder().withFrequency(AuditFrequency.getTypeKey("Quarterly"))
        .excludeLastAuditPeriod().createAndCommit();
    SingleCheckingAuditSchedulePattern single = new SingleCheckingAuditSchedulePatternBuilder().withEndDateDelayAmount(30).createAndCommit();

    assertSame(series, PCDependencies.getProductModel().getByCode(AuditSchedulePattern.class, series.getCode()));
    // Audit schedule pattern codes are generated with the prefix "auditschedulepattern:".
    assertTrue(series.getCode().startsWith("auditschedulepattern:"));
    assertEquals(Boolean.TRUE, AuditSchedulePattern.SERIES.get(series));
    assertEquals("Quarterly", SeriesAuditSchedulePattern.FREQUENCY.get(series).getCode());
    assertEquals(Boolean.TRUE, SeriesAuditSchedulePattern.EXCLUDE_LAST_AUDIT_PERIOD.get(series));
    // Initial delay direction Before and the business-day end-date unit were never set, so these
    // are defaults of the single-checking builder.
    assertEquals("Before", AuditSchedulePattern.INIT_DELAY_DIRECTION.get(single).getCode());
    assertEquals(Integer.valueOf(30), SingleCheckingAuditSchedulePattern.END_DATE_DELAY_AMOUNT.get(single));
    assertEquals(DateCalcUnit.TC_BUSINESSDAYS.get(), SingleCheckingAuditSchedulePattern.END_DATE_DELAY_UNIT.get(single));
  }
}
