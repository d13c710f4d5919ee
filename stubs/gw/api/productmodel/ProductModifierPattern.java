// Stand-in for the platform's ProductModifierPattern: a product modifier pattern with its product rate factor patterns.
package gw.api.productmodel;

public interface ProductModifierPattern extends ModifierPatternBase {
  ProductModelDisplayKey<ProductModifierPattern> NAME = new ProductModelDisplayKey<>("Name");
  ProductModelDisplayKey<ProductModifierPattern> DESCRIPTION = new ProductModelDisplayKey<>("Description");
  ProductModelArrayField<ProductRateFactorPattern, ProductModifierPattern> PRODUCT_RATE_FACTOR_PATTERNS = new ProductModelArrayField<>("ProductRateFactorPatterns");
}
