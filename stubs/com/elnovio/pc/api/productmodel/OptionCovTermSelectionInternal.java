// Stand-in for the platform's OptionCovTermSelectionInternal: the option cov term selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.OptionCovTermSelection;

public class OptionCovTermSelectionInternal extends CovTermSelectionInternal implements OptionCovTermSelection {
}
