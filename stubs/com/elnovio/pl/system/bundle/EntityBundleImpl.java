// Stand-in for the platform's concrete bundle: keeps the beans created, loaded or added in it (a
// new organization comes with its root group), and on commit stores them in the in-memory database
// (new beans get their IDs and public IDs then); an evicted bean leaves the bundle uncommitted.
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.internal.BundleInternal;

import gw.entity.IEntityType;
import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.BeanHandler;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntityBundleImpl implements Bundle, BundleInternal {
  private final Map<Long, Bean> _beans = new LinkedHashMap<>();
  private final Set<Long> _deleted = new HashSet<>();
  private final CommitOptions _commitOptions = new CommitOptions();

  public Bundle getBundle() {
    return this;
  }

  public CommitOptions getCommitOptions() {
    return _commitOptions;
  }

  public Bean newBeanInstance(IEntityType type) {
    Bean bean = BeanHandler.newBean(type, this);
    _beans.put(BeanHandler.of(bean).getRowId(), bean);
    if (bean instanceof Organization) {
      ((Organization) bean).createRootGroup();
    }
    return bean;
  }

  @SuppressWarnings("unchecked")
  public <T extends Bean> T add(T bean) {
    if (bean == null || bean.getBundle() == this) {
      return bean;
    }
    BeanHandler handler = BeanHandler.of(bean);
    if (handler.isStored()) {
      return (T) loadBean(new Key(bean.getIntrinsicType(), handler.getRowId()));
    }
    handler.setBundle(this);
    _beans.put(handler.getRowId(), bean);
    return bean;
  }

  public void delete(Bean bean) {
    _deleted.add(BeanHandler.of(add(bean)).getRowId());
  }

  public Bean loadBean(Key key) {
    Bean bean = _beans.get(key.getValue());
    if (bean == null) {
      bean = BeanHandler.load(key.getValue(), this);
      if (bean != null) {
        _beans.put(key.getValue(), bean);
      }
    }
    return bean;
  }

  public void commit() {
    for (Bean bean : new ArrayList<>(_beans.values())) {
      long rowId = BeanHandler.of(bean).getRowId();
      if (_deleted.contains(rowId)) {
        BeanHandler.remove(rowId);
        _beans.remove(rowId);
      } else {
        BeanHandler.of(bean).store();
      }
    }
    _deleted.clear();
  }

  /** The beans of this bundle that are not deleted, in the order they came in. */
  public List<Bean> getBeans() {
    List<Bean> result = new ArrayList<>();
    for (Map.Entry<Long, Bean> e : _beans.entrySet()) {
      if (!_deleted.contains(e.getKey())) {
        result.add(e.getValue());
      }
    }
    return result;
  }

  public List<Bean> getBeansInBundle() {
    return getBeans();
  }

  /** Drops the bean with this key from the bundle, so a commit leaves it out. */
  public void evict(Key key) {
    _beans.remove(key.getValue());
  }

  public boolean contains(long rowId) {
    return _beans.containsKey(rowId);
  }
}
