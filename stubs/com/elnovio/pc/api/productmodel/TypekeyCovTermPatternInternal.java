// Stand-in for the platform's typekey cov term pattern object: the typelist and filter its values
// come from.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ProductModelField;
import gw.api.productmodel.TypekeyCovTermPattern;

public class TypekeyCovTermPatternInternal extends CovTermPatternInternal implements TypekeyCovTermPattern {
  public static final ProductModelField<String, TypekeyCovTermPatternInternal> TYPELIST = new ProductModelField<>("Typelist");
  public static final ProductModelField<String, TypekeyCovTermPatternInternal> TYPEFILTER = new ProductModelField<>("Typefilter");
}
