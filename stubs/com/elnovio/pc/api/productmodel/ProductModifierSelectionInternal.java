// Stand-in for the platform's ProductModifierSelectionInternal: the product modifier selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ProductModifierSelection;

public class ProductModifierSelectionInternal extends ProductModelObjectBase<ProductModifierSelection> implements ProductModifierSelection {
}
