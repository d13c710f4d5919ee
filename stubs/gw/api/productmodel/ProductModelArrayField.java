// Stand-in for the platform's product model array field: the list of objects of type A that an
// object of type O contains, kept by field name on the owner.
package gw.api.productmodel;

import com.elnovio.pc.api.productmodel.ProductModelObjectBase;

import java.util.ArrayList;
import java.util.List;

public class ProductModelArrayField<A extends ProductModelClass, O extends ProductModelClass> {
  private final String _name;

  public ProductModelArrayField(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  @SuppressWarnings("unchecked")
  public List<A> get(O owner) {
    List<A> elements = (List<A>) ((ProductModelObjectBase<?>) owner).getFieldValue(_name);
    return elements == null ? new ArrayList<>() : new ArrayList<>(elements);
  }

  public void add(O owner, A element) {
    List<A> elements = get(owner);
    elements.add(element);
    ((ProductModelObjectBase<?>) owner).setFieldValue(_name, elements);
  }
}
