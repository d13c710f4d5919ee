/*
 * Builds policy line product-model patterns for tests. The constructor gives each pattern a
 * freshly generated code, the test-only line subtype and one available coverage currency, so a
 * bare builder is usable; later calls overwrite those defaults. Clause, coverage, exclusion and
 * condition patterns are each wrapped in their own coverage category. Child pattern lists are
 * added as array elements, some with a fixed order argument.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.PolicyLinePatternInternal;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.productmodel.ClausePattern;
import gw.api.productmodel.PolicyLinePattern;
import gw.pc.policy.lines.typekey.PolicyLine;
import gw.pl.currency.typekey.Currency;

import java.util.Collection;

public class PolicyLinePatternBuilder extends ProductModelBuilderBase<PolicyLinePattern, PolicyLinePatternBuilder> {

  /**
   * Order arguments passed to addArrayElement for symbol groups, categories and modifiers, as 1, 2
   * and 3 respectively.
   */
  private static final int COVERAGE_SYMBOL_GROUP_ORDER = 1;
  private static final int COVERAGE_CATEGORY_ORDER = 2;
  private static final int MODIFIER_ORDER = 3;

  public PolicyLinePatternBuilder() {
    super(PolicyLinePatternInternal.class);
    // Each call draws a new ID from UniqueKeyGenerator, and withCode below uses it as public ID,
    // ref code and name alike.
    String code = genPolicyLineName();
    PolicyLine typeKey = PolicyLine.getTypeKey("TestOnlyLine");
    // The assert only runs with assertions enabled; otherwise a missing TestOnlyLine typekey
    // passes null on to withPolicyLineSubtype.
    assert typeKey != null;
    withPolicyLineSubtype(typeKey);
    withCode(code);
    // The default currency is the usd typekey. withAvailableCoverageCurrencies replaces it, while
    // withAvailableCoverageCurrency adds to it.
    withAvailableCoverageCurrency(Currency.getTypeKey("usd"));
  }

  public PolicyLinePatternBuilder withAvailableCoverageCurrencies(Collection<Currency> currencies) {
    // Drops the populator keyed by the currency property name, including the constructor's
    // default, before adding each given currency. An empty collection therefore leaves no currency
    // entries.
    removePopulator(PolicyLinePattern.AVAILABLE_COVERAGE_CURRENCIES.getName());
    for (Currency currency : currencies) {
      withAvailableCoverageCurrency(currency);
    }
    return this;
  }

  public PolicyLinePatternBuilder withAvailableCoverageCurrency(Currency currency) {
    addArrayElement(PolicyLinePattern.AVAILABLE_COVERAGE_CURRENCIES, new AvailableCoverageCurrencyBuilder().withCurrency(currency));
    return this;
  }

  private static String genPolicyLineName() {
    return UniqueKeyGenerator.get().nextID();
  }

  @Override
  public PolicyLinePatternBuilder withPublicId(String publicId) {
    super.withPublicId(publicId);
    return this;
  }

  public PolicyLinePatternBuilder withTerritoryCodeNeeded(Boolean territoryCodeNeeded) {
    set(PolicyLinePattern.TERRITORY_CODE_NEEDED, territoryCodeNeeded);
    return this;
  }

  public PolicyLinePatternBuilder withName(String code) {
    set(PolicyLinePattern.NAME, code);
    return this;
  }

  public PolicyLinePatternBuilder withRefCode(String code) {
    set(PolicyLinePattern.REF_CODE, code);
    return this;
  }

  public PolicyLinePatternBuilder withPolicyLineSubtype(PolicyLine policyLineIntSubtype) {
    set(PolicyLinePattern.POLICY_LINE_SUBTYPE, policyLineIntSubtype);
    return this;
  }

  public PolicyLinePatternBuilder withCoverageCategory(CoverageCategoryBuilder coverageCategoryBuilder) {
    addArrayElement(PolicyLinePattern.CATEGORIES, coverageCategoryBuilder, COVERAGE_CATEGORY_ORDER);
    return this;
  }

  public PolicyLinePatternBuilder withClausePattern(ClausePatternBuilder<? extends ClausePattern, ? extends ClausePatternBuilder> clausePatternBuilder) {
    // Each call creates a new category, so two clause patterns added this way end up in two
    // separate categories.
    return withCoverageCategory(new CoverageCategoryBuilder()
        .withClausePattern(clausePatternBuilder));
  }

  public PolicyLinePatternBuilder withCoveragePattern(CoveragePatternBuilder<? extends CoveragePatternBuilder> coveragePatternBuilder) {
    return withCoverageCategory(new CoverageCategoryBuilder()
        .withCoveragePattern(coveragePatternBuilder));
  }

  public PolicyLinePatternBuilder withExclusionPattern(ExclusionPatternBuilder<? extends ExclusionPatternBuilder> exclusionPatternBuilder) {
    return withCoverageCategory(new CoverageCategoryBuilder()
        .withExclusionPattern(exclusionPatternBuilder));
  }

  public PolicyLinePatternBuilder withConditionPattern(ConditionPatternBuilder<? extends ConditionPatternBuilder> conditionPatternBuilder) {
    return withCoverageCategory(new CoverageCategoryBuilder()
        .withConditionPattern(conditionPatternBuilder));
  }

  public PolicyLinePatternBuilder withCoverageSymbolGroup(CoverageSymbolGroupPatternBuilder builder) {
    addArrayElement(PolicyLinePattern.COVERAGE_SYMBOL_GROUP_PATTERNS, builder, COVERAGE_SYMBOL_GROUP_ORDER);
    return this;
  }

  public PolicyLinePatternBuilder withModifierPattern(ModifierPatternBuilder builder) {
    addArrayElement(PolicyLinePattern.MODIFIER_PATTERNS, builder, MODIFIER_ORDER);
    return this;
  }

  public PolicyLinePatternBuilder withOfficialIDPattern(OfficialIDPatternBuilder builder) {
    // Unlike the other pattern lists here, no order argument is passed.
    addArrayElement(PolicyLinePattern.OFFICIAL_ID_PATTERNS, builder);
    return this;
  }

  public PolicyLinePatternBuilder withCode(String code) {
    // Sets public ID, ref code and name to the same code. Calling withName or withRefCode
    // afterwards changes only that one value.
    withPublicId(code);
    withRefCode(code);
    withName(code);
    return this;
  }

  public PolicyLinePatternBuilder withPriority(Integer priority) {
    set(PolicyLinePattern.PRIORITY, priority);
    return this;
  }

  public PolicyLinePatternBuilder withInitializeScript(String script) {
    set(PolicyLinePattern.INITIALIZE_SCRIPT, script);
    return this;
  }

  public PolicyLinePatternBuilder asWCLine() {
    // Overwrites the test-only subtype set in the constructor.
    return withPolicyLineSubtype(PolicyLine.TC_WORKERSCOMPLINE.get());
  }
}
