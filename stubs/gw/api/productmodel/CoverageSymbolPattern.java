// Stand-in for the platform's CoverageSymbolPattern: one coverage symbol of a symbol group.
package gw.api.productmodel;

import gw.pc.coverage.typekey.CoverageSymbolType;

public interface CoverageSymbolPattern extends ProductModelClass {
  ProductModelField<CoverageSymbolType, CoverageSymbolPattern> COVERAGE_SYMBOL_TYPE = new ProductModelField<>("CoverageSymbolType");
}
