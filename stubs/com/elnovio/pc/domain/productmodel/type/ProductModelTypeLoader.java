// Stand-in for the platform's product model type loader: when told the product model changed, it
// has the product model index its registered objects by code again.
package com.elnovio.pc.domain.productmodel.type;

import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;
import com.elnovio.pc.system.dependency.PCDependencies;

public class ProductModelTypeLoader {
  private static final ProductModelTypeLoader INSTANCE = new ProductModelTypeLoader();

  public static ProductModelTypeLoader instance() {
    return INSTANCE;
  }

  public void refreshed() {
    ((ProductModelImpl) PCDependencies.getProductModel()).refresh();
  }
}
