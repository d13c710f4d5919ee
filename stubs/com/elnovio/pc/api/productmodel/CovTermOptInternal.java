// Stand-in for the platform's cov term option object: an option of an option cov term, whose lookup rows are
// CovTermOptLookups in its pattern's choice lookup table.
package com.elnovio.pc.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;

import gw.api.productmodel.CovTermOpt;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.CovTermOptLookup;

public class CovTermOptInternal extends ProductModelObjectBase<CovTermOpt> implements CovTermOpt, ProductModelLookupOwner {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return CovTermOptLookup.COVTERMOPTCODE_PROP.get();
  }
}
