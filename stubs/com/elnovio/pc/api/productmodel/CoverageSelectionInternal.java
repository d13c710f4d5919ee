// Stand-in for the platform's CoverageSelectionInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CoverageSelection;

public class CoverageSelectionInternal extends ProductModelObjectBase<CoverageSelection> implements CoverageSelection {
}
