// Stand-in for the platform's ExclusionSelection: a selection of a exclusion pattern by code, with its cov term selections.
package gw.api.productmodel;

import gw.pc.policy.typekey.ExistenceType;

public interface ExclusionSelection extends ProductModelClass {
  ProductModelField<String, ExclusionSelection> EXCLUSION_CODE = new ProductModelField<>("ExclusionCode");
  ProductModelField<Boolean, ExclusionSelection> ENABLED = new ProductModelField<>("Enabled");
  ProductModelField<ExistenceType, ExclusionSelection> EXISTENCE_TYPE = new ProductModelField<>("ExistenceType");
  ProductModelArrayField<CovTermSelection, ExclusionSelection> COV_TERMS = new ProductModelArrayField<>("CovTerms");
}
