// Stand-in for the platform's ConditionSelection: a selection of a condition pattern by code, with its cov term selections.
package gw.api.productmodel;

import gw.pc.policy.typekey.ExistenceType;

public interface ConditionSelection extends ProductModelClass {
  ProductModelField<String, ConditionSelection> CONDITION_CODE = new ProductModelField<>("ConditionCode");
  ProductModelField<Boolean, ConditionSelection> ENABLED = new ProductModelField<>("Enabled");
  ProductModelField<ExistenceType, ConditionSelection> EXISTENCE_TYPE = new ProductModelField<>("ExistenceType");
  ProductModelArrayField<CovTermSelection, ConditionSelection> COV_TERMS = new ProductModelArrayField<>("CovTerms");
}
