// Stand-in for the platform's LineModifierSelectionInternal: the line modifier selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.LineModifierSelection;

public class LineModifierSelectionInternal extends ProductModelObjectBase<LineModifierSelection> implements LineModifierSelection {
}
