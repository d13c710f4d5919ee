// Stand-in for the platform's product model: keeps its upgrade listeners and tells them of an
// upgrade, and keeps whether it verifies itself on start. It keeps the objects that its skeleton
// loader registers and finds them by kind and code through an index that clearCaches drops and
// refresh rebuilds; an object registered later wins over an earlier one with the same kind and code.
package com.elnovio.pc.domain.productmodel.impl;

import com.elnovio.pc.domain.productmodel.ProductModel;

import gw.api.productmodel.ProductModelClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProductModelImpl implements ProductModel {
  private final List<IProductModelUpgradeListener> _listeners = new CopyOnWriteArrayList<>();
  private boolean _verifyOnStart = true;
  private final List<ProductModelClass> _objects = new ArrayList<>();
  private Map<String, List<ProductModelClass>> _byCode;
  private final SkeletonLoader _skeletonLoader = new SkeletonLoader();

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

  public SkeletonLoader getSkeletonLoader() {
    return _skeletonLoader;
  }

  public synchronized void clearCaches() {
    _byCode = null;
  }

  public synchronized void refresh() {
    Map<String, List<ProductModelClass>> byCode = new HashMap<>();
    for (ProductModelClass object : _objects) {
      byCode.computeIfAbsent(object.getCode(), k -> new ArrayList<>()).add(0, object);
    }
    _byCode = byCode;
  }

  public synchronized <T> T getByCode(Class<T> kind, String code) {
    if (_byCode == null) {
      refresh();
    }
    for (ProductModelClass object : _byCode.getOrDefault(code, List.of())) {
      if (kind.isInstance(object)) {
        return kind.cast(object);
      }
    }
    return null;
  }

  public synchronized <T> List<T> getAll(Class<T> kind) {
    List<T> result = new ArrayList<>();
    for (ProductModelClass object : _objects) {
      if (kind.isInstance(object)) {
        result.add(kind.cast(object));
      }
    }
    return result;
  }

  /** Registers product model objects with the product model. */
  public class SkeletonLoader {
    public void addProductModelElements(Collection<? extends ProductModelClass> elements) {
      synchronized (ProductModelImpl.this) {
        for (ProductModelClass element : elements) {
          if (!_objects.contains(element)) {
            _objects.add(element);
          }
        }
      }
    }
  }
}
