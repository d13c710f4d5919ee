// Stand-in for the platform's GenericCovTermSelectionInternal: a selection of that kind of cov term; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermSelection;

public class GenericCovTermSelectionInternal extends CovTermSelectionInternal implements CovTermSelection {
}
