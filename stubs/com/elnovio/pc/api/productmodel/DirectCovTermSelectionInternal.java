// Stand-in for the platform's DirectCovTermSelectionInternal: the direct cov term selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.DirectCovTermSelection;

public class DirectCovTermSelectionInternal extends CovTermSelectionInternal implements DirectCovTermSelection {
}
