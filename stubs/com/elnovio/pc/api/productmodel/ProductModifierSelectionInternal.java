// Stand-in for the platform's ProductModifierSelectionInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ProductModifierSelection;

public class ProductModifierSelectionInternal extends ProductModelObjectBase<ProductModifierSelection> implements ProductModifierSelection {
}
