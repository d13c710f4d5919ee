/*
 * Abstract base for builders of coverage term selections, storing a cov term code, an enabled flag
 * and a default value through set. The constructor calls isEnabled, so each selection starts
 * enabled until isDisabled or withEnabled changes it.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermSelectionInternal;

import gw.api.productmodel.CovTermSelection;

public abstract class CovTermSelectionBuilder<T extends CovTermSelectionInternal, B extends CovTermSelectionBuilder>
    extends ProductModelBuilderBase<T, B> {

  /**
   * Takes a raw Class and hands it to the superclass unchanged.
   */
  public CovTermSelectionBuilder(Class skeletonClass) {
    super(skeletonClass);
    this.isEnabled();
  }

  public B withCovTermCode(String covTermCode) {
    this.set(CovTermSelection.COV_TERM_CODE, covTermCode);
    return (B) this;
  }

  /**
   * Accepts a Boolean, so null can also be passed to set.
   */
  public B withEnabled(Boolean isEnabled) {
    this.set(CovTermSelection.ENABLED, isEnabled);
    return (B) this;
  }

  public B isEnabled() {
    return this.withEnabled(true);
  }

  public B isDisabled() {
    return this.withEnabled(false);
  }

  public B withDefaultValue(String value) {
    this.set(CovTermSelection.DEFAULT_VALUE, value);
    return (B) this;
  }
}
