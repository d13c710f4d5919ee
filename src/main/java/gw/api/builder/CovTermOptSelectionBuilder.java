/*
 * Builds CovTermOptSelectionInternal values carrying an option code and an enabled flag, both
 * stored through set. A new builder starts enabled because the constructor calls isEnabled.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermOptSelectionInternal;

import gw.api.productmodel.CovTermOptSelection;

public class CovTermOptSelectionBuilder extends ProductModelBuilderBase<CovTermOptSelectionInternal, CovTermOptSelectionBuilder> {

  public CovTermOptSelectionBuilder() {
    super(CovTermOptSelectionInternal.class);
    // Defaults ENABLED to true, so a selection built without any flag call is enabled. A later
    // isDisabled or withEnabled overwrites that default.
    isEnabled();
  }

  public CovTermOptSelectionBuilder withCovTermOptCode(String optionCode) {
    set(CovTermOptSelection.COV_TERM_OPT_CODE, optionCode);

    return this;
  }

  /**
   * Takes a Boolean rather than a boolean, so null can also be passed through to set.
   */
  public CovTermOptSelectionBuilder withEnabled(Boolean isEnabled) {
    set(CovTermOptSelection.ENABLED, isEnabled);

    return this;
  }

  public CovTermOptSelectionBuilder isEnabled() {
    return this.withEnabled(true);
  }

  public CovTermOptSelectionBuilder isDisabled() {
    return this.withEnabled(false);
  }
}
