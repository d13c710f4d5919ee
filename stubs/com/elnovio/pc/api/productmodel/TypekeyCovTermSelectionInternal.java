// Stand-in for the platform's TypekeyCovTermSelectionInternal: the typekey cov term selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermSelection;

public class TypekeyCovTermSelectionInternal extends CovTermSelectionInternal implements CovTermSelection {
}
