// Stand-in for the platform's RateFactorPatternInternal: a line rate factor pattern, whose lookup rows are RateFactorLookups.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.RateFactorPattern;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.RateFactorLookup;

public class RateFactorPatternInternal extends ProductModelObjectBase<RateFactorPattern> implements RateFactorPattern {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return RateFactorLookup.RATEFACTORPATTERNCODE_PROP.get();
  }
}
