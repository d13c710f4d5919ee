// Stand-in for the platform's CovTermOptSelection: a selection of a cov term option by code.
package gw.api.productmodel;

public interface CovTermOptSelection extends ProductModelClass {
  ProductModelField<String, CovTermOptSelection> COV_TERM_OPT_CODE = new ProductModelField<>("CovTermOptCode");
  ProductModelField<Boolean, CovTermOptSelection> ENABLED = new ProductModelField<>("Enabled");
}
