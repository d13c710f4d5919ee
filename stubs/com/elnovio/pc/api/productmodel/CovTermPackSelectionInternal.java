// Stand-in for the platform's CovTermPackSelectionInternal: the cov term pack selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermPackSelection;

public class CovTermPackSelectionInternal extends ProductModelObjectBase<CovTermPackSelection> implements CovTermPackSelection {
}
