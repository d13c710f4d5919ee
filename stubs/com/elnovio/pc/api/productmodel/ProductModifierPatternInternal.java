// Stand-in for the platform's ProductModifierPatternInternal: a product modifier pattern, whose lookup rows are ProductModifierLookups.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ProductModifierPattern;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.ProductModifierLookup;

public class ProductModifierPatternInternal extends ProductModelObjectBase<ProductModifierPattern> implements ProductModifierPattern {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return ProductModifierLookup.MODIFIERPATTERNCODE_PROP.get();
  }
}
