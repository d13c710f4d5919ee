/*
 * Builds product-model Product objects for tests from defaults set in the constructor: one unique
 * id used as public id, ref code, name and abbreviation, plus fixed description, account type,
 * quote timing, rounding, term and a placeholder policy line pattern. The defaultLineBuilder flag
 * lets the first explicit withPolicyLinePattern call drop that placeholder, so later calls append
 * instead. An offering passed to withOffering is not stored as a product field; a populator
 * registered at order Integer.MAX_VALUE creates and commits it, then links it to the product by
 * writing the product's public id into it.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ProductInternal;
import com.elnovio.pc.system.internal.InternalMethods;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.productmodel.Offering;
import gw.api.productmodel.PolicyLinePattern;
import gw.api.productmodel.Product;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.policy.typekey.DocumentTemplateType;
import gw.pc.policy.typekey.TermType;
import gw.pc.product.typekey.ProductAccountType;
import gw.pc.product.typekey.QuoteRoundingMode;
import gw.pc.productmodel.entity.ProductLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.math.RoundingMode;
import java.util.Date;

public class ProductBuilder extends ProductModelBuilderBase<Product, ProductBuilder> {
  /**
   * True only while the constructor's placeholder line pattern is the only one; either
   * withPolicyLinePattern overload clears it on its first call.
   */
  private boolean defaultLineBuilder;
  /**
   * Built by the populator rather than when it is set; only the last withOffering value is kept,
   * and null means no offering is created.
   */
  private OfferingBuilder _offering;

  public ProductBuilder() {
    super(ProductInternal.class);
    String code = genProductName();
    withCode(code);
    withDescription("Created by ProductBuilder");
    withProductAccountType(ProductAccountType.TC_ANY.get());
    withDaysUntilQuoteNeeded(7);
    withQuoteRoundingLevel(0);
    withQuoteRoundingMode(RoundingMode.HALF_UP);
    withDefaultPolicyTerm(TermType.TC_ANNUAL.get());
    // At this point the flag still has its default of false, so this call keeps nothing to clear;
    // the flag is set to true right after so the placeholder can be replaced later.
    withPolicyLinePattern(new PolicyLinePatternBuilder());
    defaultLineBuilder = true;
    addPopulator(Integer.MAX_VALUE, new ProductModelPopulator<Product>() {
          @Override
          public void execute(Product product, ProductModelBuilderContext context) {
            if (_offering != null) {
              // The offering is created and committed first so that getLastCreatedBean returns it;
              // the only link to the product is the public id written next.
              _offering.createAndCommit();
              InternalMethods.asOfferingInternal(_offering.getLastCreatedBean()).setFieldValue(Offering.PRODUCT,product.getPublicID());
            }
          }
        });
  }

  private static String genProductName() {
    // The id also serves as public id, ref code, name and abbreviation through withCode.
    return UniqueKeyGenerator.get().nextID();
  }

  public ProductBuilder withName(String code) {
    set(Product.NAME, code);
    return this;
  }

  public ProductBuilder withRefCode(String code) {
    set(Product.REF_CODE, code);
    return this;
  }

  public ProductBuilder withDescription(String description) {
    set(Product.DESCRIPTION, description);
    return this;
  }

  public ProductBuilder withProductAccountType(ProductAccountType accountType) {
    set(Product.PRODUCT_ACCOUNT_TYPE, accountType);
    return this;
  }

  public ProductBuilder withDaysUntilQuoteNeeded(int daysUntilQuoteNeeded) {
    set(Product.DAYS_UNTIL_QUOTE_NEEDED, daysUntilQuoteNeeded);
    return this;
  }

  public ProductBuilder withQuoteRoundingLevel(int quoteRoundingLevel) {
    set(Product.QUOTE_ROUNDING_LEVEL, quoteRoundingLevel);
    return this;
  }

  public ProductBuilder withQuoteRoundingMode(RoundingMode roundingMode) {
    set(Product.QUOTE_ROUNDING_MODE, QuoteRoundingMode.getTypeKey(roundingMode.name()));
    return this;
  }

  public ProductBuilder withDefaultPolicyTerm(TermType termType) {
    set(Product.DEFAULT_TERM_TYPE, termType);
    return this;
  }

  public ProductBuilder withAbbreviation(String abbreviation) {
    set(Product.ABBREVIATION, abbreviation);
    return this;
  }

  public ProductBuilder withInitializeScript(String script) {
    set(Product.INITIALIZE_SCRIPT, script);
    return this;
  }

  public ProductBuilder withPolicyLinePattern(PolicyLinePatternBuilder builder) {
    if (defaultLineBuilder) {
      // Clears the array holding the constructor's placeholder before the first explicit pattern
      // is added; later calls skip this and append.
      nullOutPreviousValue("ProductPolicyLinePatterns");
      defaultLineBuilder = false;
    }
    addArrayElement(Product.POLICY_LINE_PATTERNS, new ProductPolicyLinePatternBuilder().withPolicyLinePattern(builder));
    return this;
  }

  public ProductBuilder withPolicyLinePattern(PolicyLinePattern linePattern) {
    if (defaultLineBuilder) {
      // Same placeholder removal as the builder overload, so whichever overload is called first
      // drops the default.
      nullOutPreviousValue("ProductPolicyLinePatterns");
      defaultLineBuilder = false;
    }
    addArrayElement(Product.POLICY_LINE_PATTERNS, new ProductPolicyLinePatternBuilder().withPolicyLinePattern(linePattern));
    return this;
  }

  public ProductBuilder withQuestionSet(QuestionSetBuilder questionSetBuilder) {
    addArrayElement(Product.QUESTION_SETS, new ProductQuestionSetPatternBuilder().withQuestionSet(questionSetBuilder));
    return this;
  }

  public ProductBuilder withModifierPattern(ProductModifierPatternBuilder productModifierPatternBuilder) {
    addArrayElement(Product.PRODUCT_MODIFIER_PATTERNS, productModifierPatternBuilder);
    return this;
  }

  // Convenience method: sets publicID, refCode, name, and abbreviation all to same value
  public ProductBuilder withCode(String code) {
    withPublicId(code);
    withRefCode(code);
    withName(code);
    withAbbreviation(code);
    return this;
  }

  public ProductBuilder withCoveragePattern(CoveragePatternBuilder coveragePatternBuilder) {
    // Each call wraps the coverage in a new policy line pattern, so two calls give two line
    // patterns, and the first call also drops the placeholder.
    return withPolicyLinePattern(new PolicyLinePatternBuilder().withCoveragePattern(coveragePatternBuilder));
  }

  public ProductBuilder withAvailablePolicyTerm(TermType termType) {
    addArrayElement(Product.POLICY_TERMS, new AvailablePolicyTermBuilder().withPolicyTerm(termType));
    return this;
  }

  public ProductBuilder withOffering(OfferingBuilder offering) {
    _offering = offering;
    return this;
  }

  public ProductBuilder withOfferingRequired(Boolean offeringRequired) {
    set(Product.OFFERING_REQUIRED, offeringRequired);
    return this;
  }

  public ProductBuilder withDocumentTemplate (DocTemplateRefBuilder docTemplateRefBuilder){
    addArrayElement(Product.DOCUMENT_TEMPLATES, docTemplateRefBuilder);
    return this;
  }

  public ProductBuilder withDocumentTemplate (DocumentTemplateType templateType, String templateFile) {
    DocTemplateRefBuilder templateRefBuilder = new DocTemplateRefBuilder().withTemplateType(templateType).withTemplateFile(templateFile);
    return  withDocumentTemplate(templateRefBuilder);
  }

  public ProductBuilder withProductLookup(ProductLookupBuilder lookup) {
    // Lookups are added through the lookup array mechanism, keyed on ProductLookup's product code
    // property rather than a Product array.
    addLookupArrayElement(ProductLookup.PRODUCTCODE_PROP.get(), lookup);
    return this;
  }

  public ProductBuilder withProductLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    // A true flag maps to an available lookup and false to an unavailable one; the dates and state
    // are passed through unchanged.
    return withProductLookup(new ProductLookupBuilder()
        .withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
        .withStartEffectiveDate(startDate)
        .withEndEffectiveDate(endDate)
        .withState(state));
  }

}
