/*
 * Fluent builder for exclusion selections that sets the exclusion code, the enabled flag and the
 * existence type, and appends child cov-term selection builders.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ExclusionSelectionInternal;

import gw.api.productmodel.ExclusionSelection;
import gw.pc.policy.typekey.ExistenceType;

public class ExclusionSelectionBuilder extends ProductModelBuilderBase<ExclusionSelectionInternal, ExclusionSelectionBuilder> {

  public ExclusionSelectionBuilder() {
    super(ExclusionSelectionInternal.class);
  }

  public ExclusionSelectionBuilder withExclusionCode(String exclusionCode) {
    set(ExclusionSelection.EXCLUSION_CODE, exclusionCode);
    return this;
  }

  public ExclusionSelectionBuilder withEnabled(Boolean isEnabled) {
    set(ExclusionSelection.ENABLED, isEnabled);
    return this;
  }

  /**
   * Despite its name, this sets the enabled flag to true and returns the builder rather than
   * querying anything; isDisabled does the same with false.
   */
  public ExclusionSelectionBuilder isEnabled() {
    return withEnabled(true);
  }

  public ExclusionSelectionBuilder isDisabled() {
    return withEnabled(false);
  }

  public ExclusionSelectionBuilder withCovTermSelection(CovTermSelectionBuilder covTermSelectionBuilder) {
    // Each call appends another cov-term selection instead of replacing the earlier ones.
    addArrayElement(ExclusionSelection.COV_TERMS, covTermSelectionBuilder);
    return this;
  }

  public ExclusionSelectionBuilder withExistenceType(ExistenceType existenceType) {
    set(ExclusionSelection.EXISTENCE_TYPE, existenceType);
    return this;
  }
}
