/*
 * Builds coverage selection entries for the product model. A selection names a coverage pattern by
 * code, carries an enabled flag and an existence type, and can hold any number of cov term
 * selections. Every setter returns this for chaining.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CoverageSelectionInternal;

import gw.api.productmodel.CoverageSelection;
import gw.pc.policy.typekey.ExistenceType;

/**
 * Builder for {@link com.elnovio.pc.api.productmodel.CoverageSelectionInternal}'s
 */
public class CoverageSelectionBuilder extends ProductModelBuilderBase<CoverageSelectionInternal, CoverageSelectionBuilder> {

  public CoverageSelectionBuilder() {
    super(CoverageSelectionInternal.class);
  }

  public CoverageSelectionBuilder withCoveragePatternCode(String coverageCode) {
    set(CoverageSelection.COVERAGE_CODE, coverageCode);
    return this;
  }

  /**
   * Takes a boxed Boolean, so null can be passed as well as true or false.
   */
  public CoverageSelectionBuilder withEnabled(Boolean isEnabled) {
    set(CoverageSelection.ENABLED, isEnabled);
    return this;
  }

  /**
   * Shortcuts for withEnabled(true) and withEnabled(false).
   */
  public CoverageSelectionBuilder isEnabled() {
    return withEnabled(true);
  }

  public CoverageSelectionBuilder isDisabled() {
    return withEnabled(false);
  }

  /**
   * Adds one cov term selection per call, and earlier ones are kept.
   */
  public CoverageSelectionBuilder withCovTermSelection(CovTermSelectionBuilder covTermSelectionBuilder) {
    addArrayElement(CoverageSelection.COV_TERMS, covTermSelectionBuilder);
    return this;
  }

  public CoverageSelectionBuilder withExistenceType(ExistenceType existenceType) {
    set(CoverageSelection.EXISTENCE_TYPE, existenceType);
    return this;
  }
}
