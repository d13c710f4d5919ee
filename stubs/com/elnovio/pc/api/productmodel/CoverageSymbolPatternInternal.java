// Stand-in for the platform's CoverageSymbolPatternInternal: a coverage symbol; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CoverageSymbolPattern;

public class CoverageSymbolPatternInternal extends ProductModelObjectBase<CoverageSymbolPattern> implements CoverageSymbolPattern {
}
