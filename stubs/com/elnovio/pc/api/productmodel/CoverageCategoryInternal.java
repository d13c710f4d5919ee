// Stand-in for the platform's CoverageCategoryInternal: a coverage category; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CoverageCategory;

public class CoverageCategoryInternal extends ProductModelObjectBase<CoverageCategory> implements CoverageCategory {
}
