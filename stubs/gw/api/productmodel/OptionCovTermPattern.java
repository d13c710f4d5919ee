// Stand-in for the platform's OptionCovTermPattern: a choice cov term pattern whose value is one of
// its options.
package gw.api.productmodel;

import com.elnovio.pc.api.productmodel.OptionCovTermPatternInternal;

import java.util.List;

public interface OptionCovTermPattern extends ChoiceCovTermPattern {
  default List<CovTermOpt> getOptions() {
    return OptionCovTermPatternInternal.OPTIONS.get((OptionCovTermPatternInternal) this);
  }
}
