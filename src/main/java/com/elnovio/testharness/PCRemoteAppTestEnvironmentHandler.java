/*
 * Remote-app variant: it snapshots the product model before parent setup and passes it to the
 * shared static hook in PCServerTestEnvironmentHandler, then restores the DB suffix on teardown
 * even if the parent restore throws.
 */
package com.elnovio.testharness;

import com.elnovio.pc.domain.productmodel.ProductModel;
import com.elnovio.pc.system.dependency.PCDependencies;

public class PCRemoteAppTestEnvironmentHandler extends PlatformRemoteAppTestEnvironmentHandler
{
  protected void afterServerDependencySetup()
  {
    ProductModel prodMod = PCDependencies.getProductModel();
    super.afterServerDependencySetup();
    PCServerTestEnvironmentHandler.afterServerDependencySetup(this, prodMod);
  }
  

  protected void doRestoreDependencies()
  {
    try {
      super.doRestoreDependencies();
    } finally {
      DBUpgradeHandler.getInstance().restoreDBSuffix();
    }
  }
}
