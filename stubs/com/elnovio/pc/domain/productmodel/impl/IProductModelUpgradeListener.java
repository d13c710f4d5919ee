// Stand-in for the platform's product model upgrade listener: told before and after the product
// model is upgraded.
package com.elnovio.pc.domain.productmodel.impl;

public interface IProductModelUpgradeListener {
  void beforeProductModelUpgrade();

  void afterProductModelUpgrade();
}
