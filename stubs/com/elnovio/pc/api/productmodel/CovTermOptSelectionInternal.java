// Stand-in for the platform's CovTermOptSelectionInternal: the cov term opt selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermOptSelection;

public class CovTermOptSelectionInternal extends ProductModelObjectBase<CovTermOptSelection> implements CovTermOptSelection {
}
