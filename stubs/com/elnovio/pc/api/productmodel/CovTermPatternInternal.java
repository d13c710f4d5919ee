// Stand-in for the platform's cov term pattern object: the base of the cov term kinds, with the
// clause column its value is stored in and its availability lookups (CovTermLookups).
package com.elnovio.pc.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;

import gw.api.productmodel.CovTermPattern;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.CovTermLookup;

public abstract class CovTermPatternInternal extends ProductModelObjectBase<CovTermPattern> implements CovTermPattern, ProductModelLookupOwner {
  public String getCoverageColumn() {
    return COVERAGE_COLUMN.get(this);
  }

  public IEntityPropertyInfo getLookupCodeColumn() {
    return CovTermLookup.COVTERMPATTERNCODE_PROP.get();
  }
}
