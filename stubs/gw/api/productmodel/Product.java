// Stand-in for the platform's product of the product model: known here by its code.
package gw.api.productmodel;

public interface Product {
  String getCode();
}
