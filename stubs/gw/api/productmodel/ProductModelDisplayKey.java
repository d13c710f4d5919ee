// Stand-in for the platform's product model display key: a text field (a name or description) of
// an object of type O, read and written like any other field.
package gw.api.productmodel;

public class ProductModelDisplayKey<O extends ProductModelClass> extends ProductModelField<String, O> {
  public ProductModelDisplayKey(String name) {
    super(name);
  }
}
