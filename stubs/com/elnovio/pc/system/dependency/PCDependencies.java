// Stand-in for the platform's dependency set: hands out the single instances of the services the
// code asks for.
package com.elnovio.pc.system.dependency;

import com.elnovio.pc.domain.productmodel.ProductModel;
import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;
import com.elnovio.pc.system.lookuptables.LookupTableManager;

public final class PCDependencies {
  private static final ProductModel PRODUCT_MODEL = new ProductModelImpl();
  private static final LookupTableManager LOOKUP_TABLE_MANAGER = new LookupTableManager();

  private PCDependencies() {
  }

  public static ProductModel getProductModel() {
    return PRODUCT_MODEL;
  }

  public static LookupTableManager getLookupTableManager() {
    return LOOKUP_TABLE_MANAGER;
  }
}
