// Stand-in for the platform's CoverageCategory: a category that groups clause patterns.
package gw.api.productmodel;

public interface CoverageCategory extends ProductModelClass {
  ProductModelField<String, CoverageCategory> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<String, CoverageCategory> NAME = new ProductModelField<>("Name");
  ProductModelField<String, CoverageCategory> DESCRIPTION = new ProductModelField<>("Description");
  ProductModelField<Integer, CoverageCategory> PRIORITY = new ProductModelField<>("Priority");
}
