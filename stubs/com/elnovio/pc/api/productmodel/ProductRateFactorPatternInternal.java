// Stand-in for the platform's ProductRateFactorPatternInternal: a product rate factor pattern, whose lookup rows are ProductRateFactorLookups.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ProductRateFactorPattern;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.ProductRateFactorLookup;

public class ProductRateFactorPatternInternal extends ProductModelObjectBase<ProductRateFactorPattern> implements ProductRateFactorPattern {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return ProductRateFactorLookup.RATEFACTORPATTERNCODE_PROP.get();
  }
}
