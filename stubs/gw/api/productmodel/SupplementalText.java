// Stand-in for the platform's SupplementalText: a supplemental text of a product model object.
package gw.api.productmodel;

public interface SupplementalText extends ProductModelClass {
  ProductModelField<String, SupplementalText> TEXT = new ProductModelField<>("Text");
  ProductModelField<Integer, SupplementalText> PRIORITY = new ProductModelField<>("Priority");
}
