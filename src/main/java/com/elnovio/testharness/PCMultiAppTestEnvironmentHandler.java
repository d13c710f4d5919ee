/*
 * Extends the multi-app test environment so that after server dependency setup, if the product
 * model is still the same object, the DB suffix becomes PROD_MODEL and an upgrade listener is
 * attached that saves the database after an upgrade.
 */
package com.elnovio.testharness;

import com.elnovio.pc.domain.productmodel.ProductModel;
import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;
import com.elnovio.pc.system.dependency.PCDependencies;

public class PCMultiAppTestEnvironmentHandler extends PlatformMultiAppTestEnvironmentHandler
{
  protected void afterServerDependencySetup()
  {
    // Captured before super runs so the identity check below can detect a replacement made during
    // setup.
    ProductModel prodMod = PCDependencies.getProductModel();
    super.afterServerDependencySetup();
    // Only hook into the product model if it was not replaced during the setup.
    if (prodMod == PCDependencies.getProductModel()) {
      DBUpgradeHandler.getInstance().setDBSuffix(PCServerTestEnvironmentHandler.PROD_MODEL);
      ((ProductModelImpl) prodMod).addListener(new PCServerTestEnvironmentHandler.ServerTestProductModelUpgradeListener());
    }
  }
  

  protected void doRestoreDependencies()
  {
    try {
      super.doRestoreDependencies();
    } finally {
      // Done in finally so the suffix is restored even when the parent restore throws.
      DBUpgradeHandler.getInstance().restoreDBSuffix();
    }
  }
}
