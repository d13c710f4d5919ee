// Stand-in for the platform's CovTermPackSelectionInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermPackSelection;

public class CovTermPackSelectionInternal extends ProductModelObjectBase<CovTermPackSelection> implements CovTermPackSelection {
}
