// Stand-in for the platform's DirectCovTermSelectionInternal: a selection of that kind of cov term; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.DirectCovTermSelection;

public class DirectCovTermSelectionInternal extends CovTermSelectionInternal implements DirectCovTermSelection {
}
