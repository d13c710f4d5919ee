// Stand-in for the platform's option cov term pattern object: its value type and options.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermOpt;
import gw.api.productmodel.OptionCovTermPattern;
import gw.api.productmodel.ProductModelArrayField;
import gw.api.productmodel.ProductModelField;
import gw.pc.policy.typekey.CovTermModelVal;

public class OptionCovTermPatternInternal extends ChoiceCovTermPatternInternal implements OptionCovTermPattern {
  public static final ProductModelField<CovTermModelVal, OptionCovTermPatternInternal> VALUE_TYPE = new ProductModelField<>("ValueType");
  public static final ProductModelArrayField<CovTermOpt, OptionCovTermPatternInternal> OPTIONS = new ProductModelArrayField<>("Options");
}
