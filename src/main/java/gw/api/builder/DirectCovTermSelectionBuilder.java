/*
 * Builds direct cov term selections, adding optional minimum and maximum BigDecimal values to what
 * the shared selection builder sets.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.DirectCovTermSelectionInternal;

import gw.api.productmodel.DirectCovTermSelection;

import java.math.BigDecimal;

public class DirectCovTermSelectionBuilder extends CovTermSelectionBuilder<DirectCovTermSelectionInternal, DirectCovTermSelectionBuilder>{


  public DirectCovTermSelectionBuilder() {
    super(DirectCovTermSelectionInternal.class);
  }

  /**
   * Both bounds are stored as given, and neither method checks that min does not exceed max.
   */
  public DirectCovTermSelectionBuilder withMinVal(BigDecimal value){
     set(DirectCovTermSelection.MIN_VAL, value);
     return this;
  }

  public DirectCovTermSelectionBuilder withMaxVal(BigDecimal value){
    set(DirectCovTermSelection.MAX_VAL, value);
    return this;
  }
}
