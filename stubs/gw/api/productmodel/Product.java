// Stand-in for the platform's product (only what the licensed-state builder reads: its code).
package gw.api.productmodel;

public interface Product {
  String getCode();
}
