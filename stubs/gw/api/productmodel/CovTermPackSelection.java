// Stand-in for the platform's CovTermPackSelection: a selection of a cov term package by code.
package gw.api.productmodel;

public interface CovTermPackSelection extends ProductModelClass {
  ProductModelField<String, CovTermPackSelection> COV_TERM_PACK_CODE = new ProductModelField<>("CovTermPackCode");
  ProductModelField<Boolean, CovTermPackSelection> ENABLED = new ProductModelField<>("Enabled");
}
