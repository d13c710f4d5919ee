/*
 * Builds coverage symbol patterns, whose one field is the symbol type. The type can be given as a
 * typekey or as a typekey code string.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CoverageSymbolPatternInternal;

import gw.api.productmodel.CoverageSymbolPattern;
import gw.pc.coverage.typekey.CoverageSymbolType;

public class CoverageSymbolPatternBuilder extends ProductModelBuilderBase<CoverageSymbolPattern, CoverageSymbolPatternBuilder> {

  public CoverageSymbolPatternBuilder() {
    super(CoverageSymbolPatternInternal.class);
  }

  /**
   * Looks up the typekey by code and fails at once on an unknown code, instead of storing null.
   */
  public CoverageSymbolPatternBuilder withCoverageSymbolType(String code) {
    CoverageSymbolType type = CoverageSymbolType.getTypeKey(code);
    if (type == null) {
      throw new IllegalArgumentException("No CoverageSymbolType with code " + code);
    }
    withCoverageSymbolType(type);
    return this;
  }

  public CoverageSymbolPatternBuilder withCoverageSymbolType(CoverageSymbolType coverageSymbolType) {
    set(CoverageSymbolPattern.COVERAGE_SYMBOL_TYPE, coverageSymbolType);
    return this;
  }
}
