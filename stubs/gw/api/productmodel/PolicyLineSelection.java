// Stand-in for the platform's PolicyLineSelection: an offering's selection of a policy line pattern, with its selections of the line's coverages, exclusions, conditions and modifiers.
package gw.api.productmodel;

public interface PolicyLineSelection extends ProductModelClass {
  ProductModelField<String, PolicyLineSelection> POLICY_LINE_CODE = new ProductModelField<>("PolicyLineCode");
  ProductModelField<Boolean, PolicyLineSelection> ENABLED = new ProductModelField<>("Enabled");
  ProductModelArrayField<CoverageSelection, PolicyLineSelection> COVERAGE_SELECTIONS = new ProductModelArrayField<>("CoverageSelections");
  ProductModelArrayField<ExclusionSelection, PolicyLineSelection> EXCLUSION_SELECTIONS = new ProductModelArrayField<>("ExclusionSelections");
  ProductModelArrayField<ConditionSelection, PolicyLineSelection> CONDITION_SELECTIONS = new ProductModelArrayField<>("ConditionSelections");
  ProductModelArrayField<LineModifierSelection, PolicyLineSelection> MODIFIER_SELECTIONS = new ProductModelArrayField<>("ModifierSelections");
}
