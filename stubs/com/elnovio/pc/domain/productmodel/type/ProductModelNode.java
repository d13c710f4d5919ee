// Stand-in for the platform's product model node: the definition of one object as the type loader
// reads it, that is its kind, its code and its field values, contained objects as child nodes.
package com.elnovio.pc.domain.productmodel.type;

import com.elnovio.pc.api.productmodel.ProductModelObjectBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductModelNode {
  private final String _kind;
  private final String _code;
  private final Map<String, Object> _values = new LinkedHashMap<>();

  public ProductModelNode(ProductModelObjectBase<?> object) {
    _kind = object.getClass().getSimpleName();
    _code = object.getCode();
    for (Map.Entry<String, Object> e : object.getFieldValues().entrySet()) {
      Object value = e.getValue();
      if (value instanceof List) {
        List<Object> children = new ArrayList<>();
        for (Object element : (List<?>) value) {
          children.add(element instanceof ProductModelObjectBase ? new ProductModelNode((ProductModelObjectBase<?>) element) : element);
        }
        value = children;
      }
      _values.put(e.getKey(), value);
    }
  }

  public String getCode() {
    return _code;
  }
}
