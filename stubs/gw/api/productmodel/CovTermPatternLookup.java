// Stand-in for the platform's cov term pattern lookup: finds a registered cov term pattern by its
// code in the product model.
package gw.api.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;

public final class CovTermPatternLookup {
  private CovTermPatternLookup() {
  }

  public static CovTermPattern getByCode(String code) {
    return PCDependencies.getProductModel().getByCode(CovTermPattern.class, code);
  }
}
