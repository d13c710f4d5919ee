// Stand-in for the platform's CoverageSelection: a selection of a coverage pattern by code, with its cov term selections.
package gw.api.productmodel;

import gw.pc.policy.typekey.ExistenceType;

public interface CoverageSelection extends ProductModelClass {
  ProductModelField<String, CoverageSelection> COVERAGE_CODE = new ProductModelField<>("CoverageCode");
  ProductModelField<Boolean, CoverageSelection> ENABLED = new ProductModelField<>("Enabled");
  ProductModelField<ExistenceType, CoverageSelection> EXISTENCE_TYPE = new ProductModelField<>("ExistenceType");
  ProductModelArrayField<CovTermSelection, CoverageSelection> COV_TERMS = new ProductModelArrayField<>("CovTerms");
}
