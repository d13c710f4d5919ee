// Stand-in for the platform's product model object: anything in the product model, known by its code.
package gw.api.productmodel;

public interface ProductModelClass {
  String getCode();
}
