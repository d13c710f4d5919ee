/*
 * Checks the product-model builders for products, policy line patterns and offerings, with nested
 * builders passed in whole. After createAndCommit the tests fetch what each nested builder made
 * with getLastCreatedBean and compare it to what ProductLookup and OfferingLookup return by code.
 * assertSame shows the lookups hand back the very objects the builders registered. Lookup rows,
 * the availability and state records, are read through the lookups helper from
 * ClausePatternBuilderTest, keyed by the product or offering code property.
 */
package gw.api.builder;

import static gw.api.builder.ClausePatternBuilderTest.lookups;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import gw.api.productmodel.ClausePattern;
import gw.api.productmodel.CovTermSelection;
import gw.api.productmodel.CoverageSelection;
import gw.api.productmodel.DocTemplateRef;
import gw.api.productmodel.Offering;
import gw.api.productmodel.OfferingLookup;
import gw.api.productmodel.OptionCovTermSelection;
import gw.api.productmodel.PackageCovTermSelection;
import gw.api.productmodel.PolicyLinePattern;
import gw.api.productmodel.PolicyLineSelection;
import gw.api.productmodel.Product;
import gw.api.productmodel.ProductLookup;
import gw.api.productmodel.ProductQuestionSetPattern;
import gw.api.productmodel.QuestionSetSelection;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.policy.typekey.DocumentTemplateType;
import gw.pc.policy.typekey.TermType;
import gw.pc.product.typekey.ProductAccountType;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.Bean;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

public class ProductAndOfferingBuilderTest {

  @Test
  public void productIsRegisteredWithItsDefaultsPartsAndOfferingAndFoundByCode() {
    PolicyLinePatternBuilder line1 = new PolicyLinePatternBuilder();
    PolicyLinePatternBuilder line2 = new PolicyLinePatternBuilder();
    QuestionSetBuilder questionSet = new QuestionSetBuilder();
    ProductModifierPatternBuilder modifier = new ProductModifierPatternBuilder();
    OfferingBuilder offering = new OfferingBuilder();
    // withProductLookup receives true, two nulls and Washington. The lookup row read below is
    // expected to carry WA as its state.
    Product product = new ProductBuilder().withPolicyLinePattern(line1).withPolicyLinePattern(line2).withQuestionSet(questionSet)
        .withModifierPattern(modifier).withDocumentTemplate(DocumentTemplateType.getTypeKey("quote"), "Quote.docx")
        .withProductLookup(true, null, null, Jurisdiction.TC_WA.get()).withOffering(offering).createAndCommit();

    Product found = ProductLookup.getByCode(product.getCode());
    // The lookup returns the same instance the builder registered, not an equal copy.
    assertSame(product, found);
    assertEquals(ProductAccountType.TC_ANY.get(), Product.PRODUCT_ACCOUNT_TYPE.get(found));
    assertEquals(Integer.valueOf(7), Product.DAYS_UNTIL_QUOTE_NEEDED.get(found));
    assertEquals("HALF_UP", Product.QUOTE_ROUNDING_MODE.get(found).getCode());
    assertEquals(TermType.TC_ANNUAL.get(), Product.DEFAULT_TERM_TYPE.get(found));
    // the two explicit lines replace the constructor's default line
    assertEquals(List.of(line1.getLastCreatedBean(), line2.getLastCreatedBean()), found.getPolicyLinePatterns());
    assertEquals(questionSet.getLastCreatedBean().getCode(), ProductQuestionSetPattern.QUESTION_SET.get(Product.QUESTION_SETS.get(found).get(0)));
    assertSame(modifier.getLastCreatedBean(), Product.PRODUCT_MODIFIER_PATTERNS.get(found).get(0));
    assertEquals("Quote.docx", DocTemplateRef.TEMPLATE_FILE.get(Product.DOCUMENT_TEMPLATES.get(found).get(0)));
    // Reads the product's lookup rows by product code. rows.get(0) assumes at least one row exists
    // for this product.
    List<Bean> rows = lookups(gw.pc.productmodel.entity.ProductLookup.PRODUCTCODE_PROP.get(), product.getCode());
    assertEquals(Jurisdiction.TC_WA.get(), rows.get(0).getFieldValue("State"));
    Offering offered = OfferingLookup.getByCode(offering.getLastCreatedBean().getCode());
    assertEquals(product.getCode(), Offering.PRODUCT.get(offered));
    // Prefixing the real code yields a code nothing registered, and the lookup answers null rather
    // than throwing.
    assertNull(ProductLookup.getByCode("NoSuchProduct" + product.getCode()));
  }

  @Test
  public void productWithoutExplicitLineKeepsTheDefaultTestOnlyLine() {
    List<PolicyLinePattern> lines = new ProductBuilder().createAndCommit().getPolicyLinePatterns();
    assertEquals(1, lines.size());
    assertEquals("TestOnlyLine", PolicyLinePattern.POLICY_LINE_SUBTYPE.get(lines.get(0)).getCode());
  }

  @Test
  public void policyLinePatternHoldsItsCategoriesClausesModifiersOfficialIdsAndCurrencies() {
    LineCoveragePatternBuilder coverage = new LineCoveragePatternBuilder();
    ModifierPatternBuilder modifier = new ModifierPatternBuilder();
    PolicyLinePatternBuilder line = new PolicyLinePatternBuilder().withCoveragePattern(coverage).withExclusionPattern(new LineExclusionPatternBuilder())
        .withModifierPattern(modifier).withOfficialIDPattern(new OfficialIDPatternBuilder())
        .withAvailableCoverageCurrencies(List.of(Currency.getTypeKey("eur"), Currency.getTypeKey("gbp")));
    Product product = new ProductBuilder().withPolicyLinePattern(line).createAndCommit();

    // The product has a single line here, so index 0 is the line built by this builder.
    PolicyLinePattern pattern = ProductLookup.getByCode(product.getCode()).getPolicyLinePatterns().get(0);
    assertSame(line.getLastCreatedBean(), pattern);
    assertEquals(2, PolicyLinePattern.CATEGORIES.get(pattern).size());
    assertEquals(PolicyLinePattern.CATEGORIES.get(pattern).get(0).getCode(), ClausePattern.CATEGORY.get(coverage.getLastCreatedBean()));
    assertSame(modifier.getLastCreatedBean(), PolicyLinePattern.MODIFIER_PATTERNS.get(pattern).get(0));
    // the given currencies replace the default USD
    assertEquals("eur gbp", PolicyLinePattern.AVAILABLE_COVERAGE_CURRENCIES.get(pattern).stream()
        .map(c -> gw.api.productmodel.AvailableCoverageCurrency.CURRENCY.get(c).getCode()).reduce((a, b) -> a + " " + b).get());
  }

  @Test
  public void offeringHoldsItsSelectionsAndIsFoundByCode() {
    ProductBuilder product = new ProductBuilder();
    OfferingBuilder offering = new OfferingBuilder().onProduct(product).withQuestionSetSelection("QS1", false)
        .withProductModifierSelection(new ProductModifierSelectionBuilder().withModifierCode("PM1").isEnabled())
        .withOfferingLookup(false, null, null, Jurisdiction.TC_WA.get())
        .withPolicyLineSelection(new PolicyLineSelectionBuilder().withPolicyLinePatternCode("Line1")
            .withCoverageSelection(new CoverageSelectionBuilder().withCoveragePatternCode("Cov1").isEnabled()
                .withCovTermSelection(new DirectCovTermSelectionBuilder().withCovTermCode("Direct").withMinVal(BigDecimal.ONE))
                .withCovTermSelection(new OptionCovTermSelectionBuilder().withCovTermOptSelection(new CovTermOptSelectionBuilder().withCovTermOptCode("500")))
                .withCovTermSelection(new PackageCovTermSelectionBuilder().withCovTermPackSelection(new CovTermPackSelectionBuilder().withCovTermPackCode("A").isDisabled()))
                .withCovTermSelection(new TypekeyCovTermSelectionBuilder().isDisabled())
                .withCovTermSelection(new GenericCovTermSelectionBuilder().withDefaultValue("true")))
            .withExclusionSelection("Excl1", true).withConditionSelection("Cond1", false).withModifierSelection("Mod1", true));

    Offering created = offering.createAndCommit();
    Offering found = OfferingLookup.getByCode(created.getCode());
    assertSame(created, found);
    assertEquals(product.getLastCreatedBean().getCode(), Offering.PRODUCT.get(found));
    // withQuestionSetSelection("QS1", false) is expected to store a disabled selection.
    assertEquals(Boolean.FALSE, QuestionSetSelection.ENABLED.get(Offering.QUESTION_SET_SELECTIONS.get(found).get(0)));
    PolicyLineSelection line = Offering.POLICY_LINE_SELECTIONS.get(found).get(0);
    List<CovTermSelection> terms = CoverageSelection.COV_TERMS.get(PolicyLineSelection.COVERAGE_SELECTIONS.get(line).get(0));
    assertEquals(5, terms.size());
    // The option selection at index 1 holds one option whose code is "500", from the nested option
    // builder.
    assertEquals("500", gw.api.productmodel.CovTermOptSelection.COV_TERM_OPT_CODE.get(OptionCovTermSelection.OPTIONS.get((OptionCovTermSelection) terms.get(1)).get(0)));
    // isDisabled on the package builder comes back as ENABLED false on the stored package
    // selection.
    assertEquals(Boolean.FALSE, gw.api.productmodel.CovTermPackSelection.ENABLED.get(PackageCovTermSelection.PACKAGES.get((PackageCovTermSelection) terms.get(2)).get(0)));
    // the explicit lookup takes the place of the default available one
    List<Bean> rows = lookups(gw.pc.productmodel.entity.OfferingLookup.OFFERINGCODE_PROP.get(), created.getCode());
    assertEquals(1, rows.size());
    // The first withOfferingLookup argument, false, is expected to come back as unavailable on the
    // single lookup row.
    assertEquals(AvailabilityType.TC_UNAVAILABLE.get(), rows.get(0).getFieldValue("Availability"));
  }
}
