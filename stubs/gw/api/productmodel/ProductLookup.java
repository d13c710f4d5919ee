// Stand-in for the platform's product lookup: finds a registered product by its code in the product model.
package gw.api.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;

public final class ProductLookup {
  private ProductLookup() {
  }

  public static Product getByCode(String code) {
    return PCDependencies.getProductModel().getByCode(Product.class, code);
  }
}
