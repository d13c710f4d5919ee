// Stand-in for the platform's CovTermSelection: a selection of a cov term pattern by code, with its default value.
package gw.api.productmodel;

public interface CovTermSelection extends ProductModelClass {
  ProductModelField<String, CovTermSelection> COV_TERM_CODE = new ProductModelField<>("CovTermCode");
  ProductModelField<Boolean, CovTermSelection> ENABLED = new ProductModelField<>("Enabled");
  ProductModelField<String, CovTermSelection> DEFAULT_VALUE = new ProductModelField<>("DefaultValue");
}
