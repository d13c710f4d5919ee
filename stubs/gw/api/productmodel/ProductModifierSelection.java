// Stand-in for the platform's ProductModifierSelection: a selection of a product modifier pattern by code.
package gw.api.productmodel;

public interface ProductModifierSelection extends ProductModelClass {
  ProductModelField<String, ProductModifierSelection> MODIFIER_CODE = new ProductModelField<>("ModifierCode");
  ProductModelField<Boolean, ProductModifierSelection> ENABLED = new ProductModelField<>("Enabled");
}
