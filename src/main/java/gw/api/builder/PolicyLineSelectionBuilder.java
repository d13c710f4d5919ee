/*
 * Builds policy line selections for tests. A selection names a policy line pattern code, carries
 * an enabled flag, and lists coverage, modifier, exclusion and condition selections. Each child
 * selection can be given as a ready builder or as a pattern code plus enabled flag. In the second
 * case a child builder is made and passed to the builder overload, which appends it as an array
 * element.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.PolicyLineSelectionInternal;

import gw.api.productmodel.PolicyLineSelection;

public class PolicyLineSelectionBuilder extends ProductModelBuilderBase<PolicyLineSelectionInternal, PolicyLineSelectionBuilder> {

  public PolicyLineSelectionBuilder() {
    super(PolicyLineSelectionInternal.class);
    // Despite its name, isEnabled sets the flag. Selections start enabled unless isDisabled or
    // withEnabled(false) is called later.
    isEnabled();
  }

  public PolicyLineSelectionBuilder withPolicyLinePatternCode(String policyLineCode) {
    set(PolicyLineSelection.POLICY_LINE_CODE, policyLineCode);
    return this;
  }

  public PolicyLineSelectionBuilder withEnabled(Boolean isEnabled) {
    set(PolicyLineSelection.ENABLED, isEnabled);
    return this;
  }

  /**
   * isEnabled and isDisabled are setters that return the builder, not boolean checks.
   */
  public PolicyLineSelectionBuilder isEnabled() {
    return withEnabled(true);
  }

  public PolicyLineSelectionBuilder isDisabled() {
    return withEnabled(false);
  }

  public PolicyLineSelectionBuilder withCoverageSelection(CoverageSelectionBuilder coverageSelectionBuilder) {
    // Appends rather than replaces, so repeated calls add several coverage selections.
    addArrayElement(PolicyLineSelection.COVERAGE_SELECTIONS, coverageSelectionBuilder);
    return this;
  }

  public PolicyLineSelectionBuilder withCoverageSelection(String coveragePatternCode, boolean isEnabled) {
    // Shortcut for a coverage selection holding only the pattern code and enabled flag. The
    // modifier, exclusion and condition overloads below follow the same pattern.
    CoverageSelectionBuilder coverageSelectionBuilder = new CoverageSelectionBuilder().withCoveragePatternCode(coveragePatternCode).withEnabled(isEnabled);
    return withCoverageSelection(coverageSelectionBuilder);
  }

  public PolicyLineSelectionBuilder withModifierSelection(ModifierSelectionBuilder modifierSelectionBuilder) {
    addArrayElement(PolicyLineSelection.MODIFIER_SELECTIONS, modifierSelectionBuilder);
    return this;
  }

  public PolicyLineSelectionBuilder withModifierSelection(String modifierPatternCode, boolean isEnabled) {
    ModifierSelectionBuilder modifierSelectionBuilder = new ModifierSelectionBuilder().withModifierCode(modifierPatternCode).withEnabled(isEnabled);
    return withModifierSelection(modifierSelectionBuilder);
  }

  public PolicyLineSelectionBuilder withExclusionSelection(ExclusionSelectionBuilder exclusionSelectionBuilder) {
    addArrayElement(PolicyLineSelection.EXCLUSION_SELECTIONS, exclusionSelectionBuilder);
    return this;
  }

  public PolicyLineSelectionBuilder withExclusionSelection(String exclusionPatternCode, boolean isEnabled) {
    ExclusionSelectionBuilder exclusionSelectionBuilder = new ExclusionSelectionBuilder().withExclusionCode(exclusionPatternCode).withEnabled(isEnabled);
    return withExclusionSelection(exclusionSelectionBuilder);
  }

  public PolicyLineSelectionBuilder withConditionSelection(ConditionSelectionBuilder conditionSelectionBuilder) {
    addArrayElement(PolicyLineSelection.CONDITION_SELECTIONS, conditionSelectionBuilder);
    return this;
  }

  public PolicyLineSelectionBuilder withConditionSelection(String conditionPatternCode, boolean isEnabled) {
    ConditionSelectionBuilder conditionSelectionBuilder = new ConditionSelectionBuilder().withConditionCode(conditionPatternCode).withEnabled(isEnabled);
    return withConditionSelection(conditionSelectionBuilder);
  }
}
