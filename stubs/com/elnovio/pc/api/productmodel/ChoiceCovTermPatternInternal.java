// Stand-in for the platform's choice cov term pattern object: the base of option and package cov
// terms, with the lookup table of its choices and its defaults.
package com.elnovio.pc.api.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pc.system.lookuptables.LookupTable;

import gw.api.productmodel.ChoiceCovTermPattern;
import gw.api.productmodel.CovTermDefault;
import gw.api.productmodel.ProductModelArrayField;
import gw.api.productmodel.ProductModelField;

public abstract class ChoiceCovTermPatternInternal extends CovTermPatternInternal implements ChoiceCovTermPattern {
  public static final ProductModelField<String, ChoiceCovTermPatternInternal> CHOICE_LOOKUP_TABLE_NAME = new ProductModelField<>("ChoiceLookupTableName");
  public static final ProductModelArrayField<CovTermDefault, ChoiceCovTermPatternInternal> DEFAULTS = new ProductModelArrayField<>("Defaults");

  public String getChoiceLookupTableName() {
    return CHOICE_LOOKUP_TABLE_NAME.get(this);
  }

  /** The lookup table that the choices' lookup rows go to. */
  public LookupTable getChoiceLookupType() {
    return PCDependencies.getLookupTableManager().getLookupTable(getChoiceLookupTableName());
  }
}
