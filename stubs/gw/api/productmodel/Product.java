// Stand-in for the platform's Product: a product of the product model: its settings, the line patterns, question sets, modifiers, terms and document templates it holds, and its availability lookups.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import com.elnovio.pc.system.dependency.PCDependencies;
import gw.pc.policy.typekey.TermType;
import gw.pc.product.typekey.ProductAccountType;
import gw.pc.product.typekey.QuoteRoundingMode;
import java.util.ArrayList;
import java.util.List;

public interface Product extends ProductModelLookupOwner {
  ProductModelField<String, Product> NAME = new ProductModelField<>("Name");
  ProductModelField<String, Product> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<String, Product> DESCRIPTION = new ProductModelField<>("Description");
  ProductModelField<String, Product> ABBREVIATION = new ProductModelField<>("Abbreviation");
  ProductModelField<ProductAccountType, Product> PRODUCT_ACCOUNT_TYPE = new ProductModelField<>("ProductAccountType");
  ProductModelField<Integer, Product> DAYS_UNTIL_QUOTE_NEEDED = new ProductModelField<>("DaysUntilQuoteNeeded");
  ProductModelField<Integer, Product> QUOTE_ROUNDING_LEVEL = new ProductModelField<>("QuoteRoundingLevel");
  ProductModelField<QuoteRoundingMode, Product> QUOTE_ROUNDING_MODE = new ProductModelField<>("QuoteRoundingMode");
  ProductModelField<TermType, Product> DEFAULT_TERM_TYPE = new ProductModelField<>("DefaultTermType");
  ProductModelField<String, Product> INITIALIZE_SCRIPT = new ProductModelField<>("InitializeScript");
  ProductModelField<Boolean, Product> OFFERING_REQUIRED = new ProductModelField<>("OfferingRequired");
  ProductModelArrayField<ProductPolicyLinePattern, Product> POLICY_LINE_PATTERNS = new ProductModelArrayField<>("ProductPolicyLinePatterns");
  ProductModelArrayField<ProductQuestionSetPattern, Product> QUESTION_SETS = new ProductModelArrayField<>("QuestionSets");
  ProductModelArrayField<ProductModifierPattern, Product> PRODUCT_MODIFIER_PATTERNS = new ProductModelArrayField<>("ProductModifierPatterns");
  ProductModelArrayField<AvailablePolicyTerm, Product> POLICY_TERMS = new ProductModelArrayField<>("PolicyTerms");
  ProductModelArrayField<DocTemplateRef, Product> DOCUMENT_TEMPLATES = new ProductModelArrayField<>("DocumentTemplates");
  String getPublicID();

  /** The registered policy line patterns whose codes this product's line pattern links hold, in order. */
  default List<PolicyLinePattern> getPolicyLinePatterns() {
    List<PolicyLinePattern> result = new ArrayList<>();
    for (ProductPolicyLinePattern link : POLICY_LINE_PATTERNS.get(this)) {
      PolicyLinePattern line = PCDependencies.getProductModel().getByCode(PolicyLinePattern.class, ProductPolicyLinePattern.POLICY_LINE_PATTERN.get(link));
      if (line != null) {
        result.add(line);
      }
    }
    return result;
  }

  default TermType getDefaultTermType() {
    return DEFAULT_TERM_TYPE.get(this);
  }

  default ProductAccountType getProductAccountType() {
    return PRODUCT_ACCOUNT_TYPE.get(this);
  }
}
