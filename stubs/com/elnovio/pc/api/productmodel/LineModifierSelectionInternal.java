// Stand-in for the platform's LineModifierSelectionInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.LineModifierSelection;

public class LineModifierSelectionInternal extends ProductModelObjectBase<LineModifierSelection> implements LineModifierSelection {
}
