// Stand-in for the platform's product model object base: keeps an object's field values by field
// name, its public ID (which is its code) and the node that the type loader reads; T is the
// product model type the object stands for.
package com.elnovio.pc.api.productmodel;

import com.elnovio.pc.domain.productmodel.type.ProductModelNode;

import gw.api.productmodel.ProductModelClass;
import gw.api.productmodel.ProductModelField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ProductModelObjectBase<T extends ProductModelClass> implements ProductModelClass {
  public static final ProductModelField<String, ProductModelClass> PUBLIC_ID = new ProductModelField<>("PublicID");

  private final Map<String, Object> _values = new LinkedHashMap<>();
  private ProductModelNode _node;

  public Object getFieldValue(String name) {
    return _values.get(name);
  }

  public void setFieldValue(String name, Object value) {
    _values.put(name, value);
  }

  public <V> void setFieldValue(ProductModelField<V, ?> field, V value) {
    field.set(this, value);
  }

  /** A copy of the field values, in the order they were first set. */
  public Map<String, Object> getFieldValues() {
    return new LinkedHashMap<>(_values);
  }

  public String getPublicID() {
    return PUBLIC_ID.get(this);
  }

  public void setPublicID(String publicID) {
    PUBLIC_ID.set(this, publicID);
  }

  public String getCode() {
    return getPublicID();
  }

  /** Gives each field of this object's type that declares a default value that value. */
  public void initDefaultValues() {
    for (Field f : getClass().getFields()) {
      if (Modifier.isStatic(f.getModifiers()) && ProductModelField.class.isAssignableFrom(f.getType())) {
        try {
          ProductModelField<?, ?> field = (ProductModelField<?, ?>) f.get(null);
          if (field.getDefaultValue() != null) {
            setFieldValue(field.getName(), field.getDefaultValue());
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  public String getIdentifyingString() {
    return getClass().getSimpleName() + " " + getCode();
  }

  /** This object and every object its array fields contain, however deep. */
  public List<ProductModelClass> getAllObjects() {
    List<ProductModelClass> result = new ArrayList<>();
    result.add(this);
    for (Object value : _values.values()) {
      if (value instanceof List) {
        for (Object element : (List<?>) value) {
          if (element instanceof ProductModelObjectBase) {
            result.addAll(((ProductModelObjectBase<?>) element).getAllObjects());
          }
        }
      }
    }
    return result;
  }

  /** Writes the object's current state into its node. */
  public void syncProductModelNode() {
    _node = new ProductModelNode(this);
  }

  public ProductModelNode getProductModelNode() {
    return _node;
  }
}
