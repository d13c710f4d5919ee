/*
 * Builds option cov term selections. Each CovTermOptSelectionBuilder passed to
 * withCovTermOptSelection is queued as an element of the OPTIONS array, and the method returns
 * this builder for chaining.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.OptionCovTermSelectionInternal;

import gw.api.productmodel.OptionCovTermSelection;

public class OptionCovTermSelectionBuilder extends CovTermSelectionBuilder<OptionCovTermSelectionInternal, OptionCovTermSelectionBuilder> {

  public OptionCovTermSelectionBuilder() {
    super(OptionCovTermSelectionInternal.class);
  }

  public OptionCovTermSelectionBuilder withCovTermOptSelection(CovTermOptSelectionBuilder covTermOptSelectionBuilder) {
    addArrayElement(OptionCovTermSelection.OPTIONS, covTermOptSelectionBuilder);
    return this;
  }

}
