// Stand-in for the platform's GenericCovTermSelectionInternal: the generic cov term selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermSelection;

public class GenericCovTermSelectionInternal extends CovTermSelectionInternal implements CovTermSelection {
}
