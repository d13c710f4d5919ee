// Stand-in for the platform's OptionCovTermSelectionInternal: a selection of that kind of cov term; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.OptionCovTermSelection;

public class OptionCovTermSelectionInternal extends CovTermSelectionInternal implements OptionCovTermSelection {
}
