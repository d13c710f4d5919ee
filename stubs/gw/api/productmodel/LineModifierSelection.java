// Stand-in for the platform's LineModifierSelection: a selection of a line modifier pattern by code.
package gw.api.productmodel;

public interface LineModifierSelection extends ProductModelClass {
  ProductModelField<String, LineModifierSelection> MODIFIER_CODE = new ProductModelField<>("ModifierCode");
  ProductModelField<Boolean, LineModifierSelection> ENABLED = new ProductModelField<>("Enabled");
}
