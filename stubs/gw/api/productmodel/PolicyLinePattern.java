// Stand-in for the platform's PolicyLinePattern: a policy line pattern: its line subtype, coverage categories, symbol groups, modifiers, official ID patterns and coverage currencies.
package gw.api.productmodel;

import gw.pc.policy.lines.typekey.PolicyLine;

public interface PolicyLinePattern extends ProductModelClass {
  ProductModelField<String, PolicyLinePattern> NAME = new ProductModelField<>("Name");
  ProductModelField<String, PolicyLinePattern> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<Integer, PolicyLinePattern> PRIORITY = new ProductModelField<>("Priority");
  ProductModelField<String, PolicyLinePattern> INITIALIZE_SCRIPT = new ProductModelField<>("InitializeScript");
  ProductModelField<Boolean, PolicyLinePattern> TERRITORY_CODE_NEEDED = new ProductModelField<>("TerritoryCodeNeeded");
  ProductModelField<PolicyLine, PolicyLinePattern> POLICY_LINE_SUBTYPE = new ProductModelField<>("PolicyLineSubtype");
  ProductModelArrayField<AvailableCoverageCurrency, PolicyLinePattern> AVAILABLE_COVERAGE_CURRENCIES = new ProductModelArrayField<>("AvailableCoverageCurrencies");
  ProductModelArrayField<CoverageCategory, PolicyLinePattern> CATEGORIES = new ProductModelArrayField<>("CoverageCategories");
  ProductModelArrayField<CoverageSymbolGroupPattern, PolicyLinePattern> COVERAGE_SYMBOL_GROUP_PATTERNS = new ProductModelArrayField<>("CoverageSymbolGroupPatterns");
  ProductModelArrayField<ModifierPattern, PolicyLinePattern> MODIFIER_PATTERNS = new ProductModelArrayField<>("ModifierPatterns");
  ProductModelArrayField<OfficialIdPattern, PolicyLinePattern> OFFICIAL_ID_PATTERNS = new ProductModelArrayField<>("OfficialIdPatterns");
}
