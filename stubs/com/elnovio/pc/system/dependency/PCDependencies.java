// Stand-in for the platform's policy-center dependency set: hands out the one running product model,
// which the test environment set-up may replace, and the lookup table manager.
package com.elnovio.pc.system.dependency;

import com.elnovio.pc.domain.productmodel.ProductModel;
import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;
import com.elnovio.pc.system.lookuptables.LookupTableManager;

public final class PCDependencies {
  private static volatile ProductModel _productModel = new ProductModelImpl();
  private static final LookupTableManager LOOKUP_TABLE_MANAGER = new LookupTableManager();

  private PCDependencies() {
  }

  public static ProductModel getProductModel() {
    return _productModel;
  }

  public static void setProductModel(ProductModel productModel) {
    _productModel = productModel;
  }

  public static LookupTableManager getLookupTableManager() {
    return LOOKUP_TABLE_MANAGER;
  }
}
