/*
 * Builds CovTermPackSelectionInternal values holding a package code and an enabled flag, both
 * stored through set. Because the constructor calls isEnabled, every new builder starts enabled.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermPackSelectionInternal;

import gw.api.productmodel.CovTermPackSelection;

public class CovTermPackSelectionBuilder extends ProductModelBuilderBase<CovTermPackSelectionInternal, CovTermPackSelectionBuilder> {

  public CovTermPackSelectionBuilder() {
    super(CovTermPackSelectionInternal.class);
    // ENABLED defaults to true; isDisabled or withEnabled(false) afterwards overwrites it.
    this.isEnabled();
  }

  public CovTermPackSelectionBuilder withCovTermPackCode(String packageCode) {
    set(CovTermPackSelection.COV_TERM_PACK_CODE, packageCode);

    return this;
  }

  /**
   * Accepts a Boolean, so null is passed through to set as well as true or false.
   */
  public CovTermPackSelectionBuilder withEnabled(Boolean isEnabled) {
    set(CovTermPackSelection.ENABLED, isEnabled);

    return this;
  }

  public CovTermPackSelectionBuilder isEnabled() {
    return this.withEnabled(true);
  }

  public CovTermPackSelectionBuilder isDisabled() {
    return this.withEnabled(false);
  }
}
