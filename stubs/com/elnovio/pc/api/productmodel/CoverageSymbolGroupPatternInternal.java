// Stand-in for the platform's CoverageSymbolGroupPatternInternal: a coverage symbol group; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CoverageSymbolGroupPattern;

public class CoverageSymbolGroupPatternInternal extends ProductModelObjectBase<CoverageSymbolGroupPattern> implements CoverageSymbolGroupPattern {
}
