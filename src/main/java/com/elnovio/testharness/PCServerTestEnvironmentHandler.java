/*
 * Hooks the server test environment into product model upgrades. After parent dependency setup, if
 * the product model object is unchanged, the DB suffix is set to PROD_MODEL and a listener is
 * added that saves the database once an upgrade completes. Verify-on-start is enabled everywhere
 * except dev server mode. Restoring dependencies always restores the suffix, even when the parent
 * restore fails.
 */
package com.elnovio.testharness;

import com.elnovio.pc.domain.productmodel.ProductModel;
import com.elnovio.pc.domain.productmodel.impl.IProductModelUpgradeListener;
import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;
import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;

public class PCServerTestEnvironmentHandler extends PlatformServerTestEnvironmentHandler
{
  public static final String PROD_MODEL = "PROD_MODEL";
  
  protected void afterServerDependencySetup() {
    ProductModel prodMod = PCDependencies.getProductModel();
    super.afterServerDependencySetup();
    afterServerDependencySetup(this, prodMod);
  }

  /**
   * Static so the remote-app handler can reuse it; prodMod must be read before super setup, and
   * the cast requires a ProductModelImpl.
   */
  static void afterServerDependencySetup(PlatformServerTestEnvironmentHandler environmentHandler, ProductModel prodMod) {
    // Only hook into the product model if it was not replaced during the setup.
    if (prodMod == PCDependencies.getProductModel()) {
      DBUpgradeHandler.getInstance().setDBSuffix(PROD_MODEL);
      ((ProductModelImpl) prodMod).addListener(new ServerTestProductModelUpgradeListener());
      ((ProductModelImpl) prodMod).setVerifyOnStart(!PLDependencies.getServerMode().isDev());
    }
  }

  protected void doRestoreDependencies()
  {
    try {
      super.doRestoreDependencies();
    } finally {
      DBUpgradeHandler.getInstance().restoreDBSuffix();
    }
  }
  
  static class ServerTestProductModelUpgradeListener implements IProductModelUpgradeListener {
    public void productModelUpToDate() {}
    public void beforeProductModelUpgrade() {}
    public void afterProductModelUpgrade() {
      DBUpgradeHandler.getInstance().saveDatabase();
    }
  }
}
