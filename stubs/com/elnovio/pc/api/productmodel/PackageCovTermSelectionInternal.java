// Stand-in for the platform's PackageCovTermSelectionInternal: the package cov term selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.PackageCovTermSelection;

public class PackageCovTermSelectionInternal extends CovTermSelectionInternal implements PackageCovTermSelection {
}
