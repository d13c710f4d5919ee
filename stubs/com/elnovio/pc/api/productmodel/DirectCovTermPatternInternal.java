// Stand-in for the platform's direct cov term pattern object: its value type and limits.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermLimits;
import gw.api.productmodel.DirectCovTermPattern;
import gw.api.productmodel.ProductModelArrayField;
import gw.api.productmodel.ProductModelField;
import gw.pc.policy.typekey.CovTermModelVal;

public class DirectCovTermPatternInternal extends CovTermPatternInternal implements DirectCovTermPattern {
  public static final ProductModelArrayField<CovTermLimits, DirectCovTermPatternInternal> LIMITS = new ProductModelArrayField<>("Limits");
  public static final ProductModelField<CovTermModelVal, DirectCovTermPatternInternal> VALUE_TYPE = new ProductModelField<>("ValueType");
}
