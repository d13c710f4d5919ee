/*
 * Builds coverage symbol group patterns, each given a generated code at construction. The code is
 * used as both the public id and the name. Symbol patterns are added one at a time as child
 * elements, and priority and description are plain fields.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CoverageSymbolGroupPatternInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.CoverageSymbolGroupPattern;

/**
 * Builder for {@link gw.api.productmodel.CoverageSymbolGroupPattern}s
 */
public class CoverageSymbolGroupPatternBuilder
    extends ProductModelBuilderBase<CoverageSymbolGroupPattern, CoverageSymbolGroupPatternBuilder> {

  /**
   * Fixed prefix of each generated group code, followed by a new public id.
   */
  private static final String TEST_COV_SYMBOL_GROUP_NAME = "CovSymbolGroup";

  public CoverageSymbolGroupPatternBuilder() {
    super(CoverageSymbolGroupPatternInternal.class);
    // A fresh code for each builder, so two groups built without further setup do not share an id.
    String code = genCovSymbolGroupName();
    withCode(code);
  }

  private static String genCovSymbolGroupName() {
    return TEST_COV_SYMBOL_GROUP_NAME + PublicIdGenerator.instance().generateId();
  }

  public CoverageSymbolGroupPatternBuilder withName(String name) {
    set(CoverageSymbolGroupPattern.NAME, name);
    return this;
  }

  public CoverageSymbolGroupPatternBuilder withDescription(String description) {
    set(CoverageSymbolGroupPattern.DESCRIPTION, description);
    return this;
  }

  public CoverageSymbolGroupPatternBuilder withPriority(int priority) {
    set(CoverageSymbolGroupPattern.PRIORITY, priority);
    return this;
  }

  public CoverageSymbolGroupPatternBuilder withCoverageSymbolPattern(CoverageSymbolPatternBuilder builder) {
    addArrayElement(CoverageSymbolGroupPattern.COVERAGE_SYMBOL_PATTERNS, builder);
    return this;
  }

  /**
   * Sets the public id and the name to the same value. Calling withName afterwards changes only
   * the name, while calling withCode after withName overwrites a custom name.
   */
  public CoverageSymbolGroupPatternBuilder withCode(String code) {
    withPublicId(code);
    withName(code);
    return this;
  }
}
