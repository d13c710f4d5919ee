/*
 * Builds package cov term selections. Each CovTermPackSelectionBuilder passed to
 * withCovTermPackSelection is queued as an element of the PACKAGES array, and the method returns
 * this builder for chaining.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.PackageCovTermSelectionInternal;

import gw.api.productmodel.PackageCovTermSelection;

public class PackageCovTermSelectionBuilder extends CovTermSelectionBuilder<PackageCovTermSelectionInternal, PackageCovTermSelectionBuilder> {

  public PackageCovTermSelectionBuilder() {
    super(PackageCovTermSelectionInternal.class);
  }

  public PackageCovTermSelectionBuilder withCovTermPackSelection(CovTermPackSelectionBuilder covTermPackSelectionBuilder) {
    addArrayElement(PackageCovTermSelection.PACKAGES, covTermPackSelectionBuilder);
    return this;
  }

}
