// Stand-in for the platform's product model: keeps its upgrade listeners and tells them of an
// upgrade, and keeps whether it verifies itself on start.
package com.elnovio.pc.domain.productmodel.impl;

import com.elnovio.pc.domain.productmodel.ProductModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProductModelImpl implements ProductModel {
  private final List<IProductModelUpgradeListener> _listeners = new CopyOnWriteArrayList<>();
  private boolean _verifyOnStart = true;

  public void addListener(IProductModelUpgradeListener listener) {
    _listeners.add(listener);
  }

  public void setVerifyOnStart(boolean verifyOnStart) {
    _verifyOnStart = verifyOnStart;
  }

  public boolean isVerifyOnStart() {
    return _verifyOnStart;
  }

  /** Runs an upgrade of the product model, telling every listener before it starts and after it ends. */
  public void upgrade(Runnable upgradeStep) {
    for (IProductModelUpgradeListener listener : _listeners) {
      listener.beforeProductModelUpgrade();
    }
    upgradeStep.run();
    for (IProductModelUpgradeListener listener : _listeners) {
      listener.afterProductModelUpgrade();
    }
  }
}
