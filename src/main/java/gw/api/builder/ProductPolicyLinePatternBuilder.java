/*
 * Configures the link between a product and a policy line pattern in tests. The policy line
 * pattern can come either from a builder or from an existing pattern.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ProductPolicyLinePatternInternal;

import gw.api.productmodel.PolicyLinePattern;
import gw.api.productmodel.ProductPolicyLinePattern;

/**
 * Builds ProductPolicyLinePattern instances for testing.
 */
public class ProductPolicyLinePatternBuilder extends ProductModelBuilderBase<ProductPolicyLinePattern, ProductPolicyLinePatternBuilder> {

  public ProductPolicyLinePatternBuilder() {
    super(ProductPolicyLinePatternInternal.class);
  }

  public ProductPolicyLinePatternBuilder withPolicyLinePattern(PolicyLinePatternBuilder builder) {
    set(ProductPolicyLinePattern.POLICY_LINE_PATTERN, builder);
    return this;
  }

  /**
   * Only the existing pattern's code is stored, so the link refers to that pattern by code rather
   * than holding the object.
   */
  public ProductPolicyLinePatternBuilder withPolicyLinePattern(PolicyLinePattern linePattern) {
    set(ProductPolicyLinePattern.POLICY_LINE_PATTERN, linePattern.getCode());
    return this;
  }
}
