/*
 * Configures product modifier selections in tests by setting a modifier code and an enabled flag
 * through chained setters.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ProductModifierSelectionInternal;

import gw.api.productmodel.ProductModifierSelection;

/**
 * Builds ProductModifierSelectionInternal instances for testing.
 */
public class ProductModifierSelectionBuilder extends ProductModelBuilderBase<ProductModifierSelectionInternal, ProductModifierSelectionBuilder> {

  public ProductModifierSelectionBuilder() {
    super(ProductModifierSelectionInternal.class);
  }

  public ProductModifierSelectionBuilder withModifierCode(String modifierCode) {
    set(ProductModifierSelection.MODIFIER_CODE, modifierCode);
    return this;
  }

  /**
   * Takes a boxed Boolean, so null can also be stored; isEnabled and isDisabled pass true and
   * false.
   */
  public ProductModifierSelectionBuilder withEnabled(Boolean isEnabled) {
    set(ProductModifierSelection.ENABLED, isEnabled);
    return this;
  }

  public ProductModifierSelectionBuilder isEnabled() {
    return withEnabled(true);
  }

  public ProductModifierSelectionBuilder isDisabled() {
    return withEnabled(false);
  }
}
