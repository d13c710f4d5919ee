// Stand-in for the platform's PackageCovTermSelectionInternal: a selection of that kind of cov term; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.PackageCovTermSelection;

public class PackageCovTermSelectionInternal extends CovTermSelectionInternal implements PackageCovTermSelection {
}
