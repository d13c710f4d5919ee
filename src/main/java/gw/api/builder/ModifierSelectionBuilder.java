/*
 * Fluent builder for a line modifier selection, starting from the LineModifierSelectionInternal
 * skeleton class and storing a modifier code and an enabled flag through set.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.LineModifierSelectionInternal;

import gw.api.productmodel.LineModifierSelection;

public class ModifierSelectionBuilder extends ProductModelBuilderBase<LineModifierSelectionInternal, ModifierSelectionBuilder> {
  public ModifierSelectionBuilder() {
    super(LineModifierSelectionInternal.class);
  }

  public ModifierSelectionBuilder withModifierCode(String modifierCode) {
    set(LineModifierSelection.MODIFIER_CODE, modifierCode);
    return this;
  }

  public ModifierSelectionBuilder withEnabled(Boolean isEnabled) {
    set(LineModifierSelection.ENABLED, isEnabled);
    return this;
  }

  /**
   * isEnabled and isDisabled are shortcuts that pass true or false; withEnabled itself also
   * accepts a null Boolean.
   */
  public ModifierSelectionBuilder isEnabled() {
    return withEnabled(true);
  }

  public ModifierSelectionBuilder isDisabled() {
    return withEnabled(false);
  }
}
