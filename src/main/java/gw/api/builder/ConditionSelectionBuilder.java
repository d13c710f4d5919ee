/*
 * Builds a condition selection made of a condition code, an enabled flag, an existence type and
 * any number of covariance term selections. isEnabled and isDisabled are shortcuts for
 * withEnabled(true) and withEnabled(false).
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ConditionSelectionInternal;

import gw.api.productmodel.ConditionSelection;
import gw.pc.policy.typekey.ExistenceType;

public class ConditionSelectionBuilder
    extends ProductModelBuilderBase<ConditionSelectionInternal, ConditionSelectionBuilder> {

  public ConditionSelectionBuilder() {
    super(ConditionSelectionInternal.class);
  }

  public ConditionSelectionBuilder withConditionCode(String conditionCode) {
    set(ConditionSelection.CONDITION_CODE, conditionCode);
    return this;
  }

  public ConditionSelectionBuilder withEnabled(Boolean isEnabled) {
    set(ConditionSelection.ENABLED, isEnabled);
    return this;
  }

  public ConditionSelectionBuilder isEnabled() {
    return withEnabled(true);
  }

  public ConditionSelectionBuilder isDisabled() {
    return withEnabled(false);
  }

  public ConditionSelectionBuilder withCovTermSelection(CovTermSelectionBuilder covTermSelectionBuilder) {
    // Appends to the selection's covariance term list, so repeated calls add more term selections.
    addArrayElement(ConditionSelection.COV_TERMS, covTermSelectionBuilder);
    return this;
  }

  public ConditionSelectionBuilder withExistenceType(ExistenceType existenceType) {
    set(ConditionSelection.EXISTENCE_TYPE, existenceType);
    return this;
  }

}
