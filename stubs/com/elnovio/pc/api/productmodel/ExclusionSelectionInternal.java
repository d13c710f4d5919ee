// Stand-in for the platform's ExclusionSelectionInternal: the exclusion selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ExclusionSelection;

public class ExclusionSelectionInternal extends ProductModelObjectBase<ExclusionSelection> implements ExclusionSelection {
}
