// Stand-in for the platform's CoverageSelectionInternal: the coverage selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CoverageSelection;

public class CoverageSelectionInternal extends ProductModelObjectBase<CoverageSelection> implements CoverageSelection {
}
