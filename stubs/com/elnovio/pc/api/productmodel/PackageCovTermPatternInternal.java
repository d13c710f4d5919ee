// Stand-in for the platform's package cov term pattern object: its packages.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.PackageCovTermPattern;
import gw.api.productmodel.CovTermPack;
import gw.api.productmodel.ProductModelArrayField;

public class PackageCovTermPatternInternal extends ChoiceCovTermPatternInternal implements PackageCovTermPattern {
  public static final ProductModelArrayField<CovTermPack, PackageCovTermPatternInternal> PACKAGES = new ProductModelArrayField<>("Packages");
}
