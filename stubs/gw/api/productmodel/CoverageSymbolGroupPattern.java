// Stand-in for the platform's CoverageSymbolGroupPattern: a group of coverage symbols.
package gw.api.productmodel;

public interface CoverageSymbolGroupPattern extends ProductModelClass {
  ProductModelField<String, CoverageSymbolGroupPattern> NAME = new ProductModelField<>("Name");
  ProductModelField<String, CoverageSymbolGroupPattern> DESCRIPTION = new ProductModelField<>("Description");
  ProductModelField<Integer, CoverageSymbolGroupPattern> PRIORITY = new ProductModelField<>("Priority");
  ProductModelArrayField<CoverageSymbolPattern, CoverageSymbolGroupPattern> COVERAGE_SYMBOL_PATTERNS = new ProductModelArrayField<>("CoverageSymbolPatterns");
}
