// Stand-in for the platform's CovTermSelectionInternal: the base of the cov term selection kinds; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermSelection;

public abstract class CovTermSelectionInternal extends ProductModelObjectBase<CovTermSelection> implements CovTermSelection {
}
