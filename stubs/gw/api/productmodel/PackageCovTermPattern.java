// Stand-in for the platform's PackageCovTermPattern: a choice cov term pattern whose value is one
// of its packages.
package gw.api.productmodel;

import com.elnovio.pc.api.productmodel.PackageCovTermPatternInternal;

import java.util.List;

public interface PackageCovTermPattern extends ChoiceCovTermPattern {
  default List<CovTermPack> getPackages() {
    return PackageCovTermPatternInternal.PACKAGES.get((PackageCovTermPatternInternal) this);
  }
}
