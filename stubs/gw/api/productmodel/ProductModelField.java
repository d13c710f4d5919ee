// Stand-in for the platform's product model field: reads and writes one value, by field name, on a
// product model object. A field may carry the value a new object starts with.
package gw.api.productmodel;

import com.elnovio.pc.api.productmodel.ProductModelObjectBase;

public class ProductModelField<V, O extends ProductModelClass> {
  private final String _name;
  private final V _defaultValue;

  public ProductModelField(String name) {
    this(name, null);
  }

  public ProductModelField(String name, V defaultValue) {
    _name = name;
    _defaultValue = defaultValue;
  }

  public String getName() {
    return _name;
  }

  public V getDefaultValue() {
    return _defaultValue;
  }

  @SuppressWarnings("unchecked")
  public V get(O object) {
    return (V) ((ProductModelObjectBase<?>) object).getFieldValue(_name);
  }

  public void set(ProductModelClass object, V value) {
    ((ProductModelObjectBase<?>) object).setFieldValue(_name, value);
  }
}
