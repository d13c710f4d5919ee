// Stand-in for the platform's cov term package object: a package of a package cov term, whose lookup rows are
// CovTermPackLookups in its pattern's choice lookup table.
package com.elnovio.pc.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;

import gw.api.productmodel.CovTermPack;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.CovTermPackLookup;

public class CovTermPackInternal extends ProductModelObjectBase<CovTermPack> implements CovTermPack, ProductModelLookupOwner {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return CovTermPackLookup.COVTERMPACKCODE_PROP.get();
  }
}
