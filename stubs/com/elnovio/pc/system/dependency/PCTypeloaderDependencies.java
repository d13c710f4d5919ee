// Stand-in for the platform's type loader dependency set: hands out the single product model node
// loader.
package com.elnovio.pc.system.dependency;

import com.elnovio.pc.domain.productmodel.type.ProductModelNodeLoader;

public final class PCTypeloaderDependencies {
  private static final ProductModelNodeLoader NODE_LOADER = new ProductModelNodeLoader();

  private PCTypeloaderDependencies() {
  }

  public static ProductModelNodeLoader getProductModelNodeLoader() {
    return NODE_LOADER;
  }
}
