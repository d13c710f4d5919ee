/*
 * Builds CoverageCategoryInternal objects whose generated code serves as public id, ref code, name
 * and description. Clause pattern builders are added to the "ClausePatterns" array, and each call
 * names a CATEGORY property on the pattern side. Coverage and generic clause patterns use
 * CoveragePattern.CATEGORY, exclusions use ExclusionPattern.CATEGORY, and conditions use
 * ConditionPattern.CATEGORY.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CoverageCategoryInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.ClausePattern;
import gw.api.productmodel.ConditionPattern;
import gw.api.productmodel.CoverageCategory;
import gw.api.productmodel.CoveragePattern;
import gw.api.productmodel.ExclusionPattern;

public class CoverageCategoryBuilder extends ProductModelBuilderBase<CoverageCategoryInternal, CoverageCategoryBuilder> {

  /**
   * Fixed prefix of generated category codes.
   */
  private static final String TEST_COVERAGE_CATEGORY = "TestCoverageCategory";

  public CoverageCategoryBuilder() {
    super(CoverageCategoryInternal.class);
    // For example, "TestCoverageCategory" followed by the next PublicIdGenerator id, which is used
    // for both the code and the description.
    String code = genCoverageCategoryName();
    this.withCode(code);
    this.withDescription(code);
  }

  private static String genCoverageCategoryName() {
    return TEST_COVERAGE_CATEGORY + PublicIdGenerator.instance().generateId();
  }

  /**
   * Sets public id, ref code and name to the same value; the description keeps its earlier value.
   */
  public CoverageCategoryBuilder withCode(String code) {
    this.withPublicId(code);
    this.withRefCode(code);
    this.withName(code);
    return this;
  }

  public CoverageCategoryBuilder withRefCode(String refCode) {
    set(CoverageCategory.REF_CODE, refCode);
    return this;
  }

  public CoverageCategoryBuilder withName(String name) {
    set(CoverageCategory.NAME, name);
    return this;
  }

  public CoverageCategoryBuilder withDescription(String description) {
    set(CoverageCategory.DESCRIPTION, description);
    return this;
  }

  /**
   * Takes a primitive int, so unlike the Integer priorities in the other builders it cannot be
   * null.
   */
  public CoverageCategoryBuilder withPriority(int priority) {
    set(CoverageCategory.PRIORITY, priority);
    return this;
  }

  public CoverageCategoryBuilder withClausePattern(ClausePatternBuilder<? extends ClausePattern, ? extends ClausePatternBuilder> clausePatternBuilder) {
    // Passes CoveragePattern.CATEGORY for any kind of clause pattern builder, the same property
    // withCoveragePattern uses.
    addArrayElement("ClausePatterns", CoveragePattern.CATEGORY, clausePatternBuilder);
    return this;
  }

  public CoverageCategoryBuilder withCoveragePattern(CoveragePatternBuilder<? extends CoveragePatternBuilder> coveragePatternBuilder) {
    addArrayElement("ClausePatterns", CoveragePattern.CATEGORY, coveragePatternBuilder);
    return this;
  }

  public CoverageCategoryBuilder withExclusionPattern(ExclusionPatternBuilder<? extends ExclusionPatternBuilder> exclusionPatternBuilder) {
    // Exclusion patterns are added to the same "ClausePatterns" array but use
    // ExclusionPattern.CATEGORY.
    addArrayElement("ClausePatterns", ExclusionPattern.CATEGORY, exclusionPatternBuilder);
    return this;
  }

  public CoverageCategoryBuilder withConditionPattern(ConditionPatternBuilder<? extends ConditionPatternBuilder> conditionPatternBuilder) {
    // Condition patterns are added to the same array and use ConditionPattern.CATEGORY.
    addArrayElement("ClausePatterns", ConditionPattern.CATEGORY, conditionPatternBuilder);
    return this;
  }
}
