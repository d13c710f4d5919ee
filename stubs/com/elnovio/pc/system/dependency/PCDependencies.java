// Stand-in for the platform's policy-center dependency set: hands out the one running product model,
// which the test environment set-up may replace.
package com.elnovio.pc.system.dependency;

import com.elnovio.pc.domain.product.IndustryCodeFinder;
import com.elnovio.pc.domain.productmodel.ProductModel;
import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;

public final class PCDependencies {
  private static volatile ProductModel _productModel = new ProductModelImpl();
  private static final IndustryCodeFinder INDUSTRY_CODE_FINDER = new IndustryCodeFinder();

  private PCDependencies() {
  }

  public static ProductModel getProductModel() {
    return _productModel;
  }

  public static void setProductModel(ProductModel productModel) {
    _productModel = productModel;
  }

  public static IndustryCodeFinder getIndustryCodeFinder() {
    return INDUSTRY_CODE_FINDER;
  }
}
