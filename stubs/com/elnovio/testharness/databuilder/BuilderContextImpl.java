// Stand-in for the platform's test harness builder context.
package com.elnovio.testharness.databuilder;

import gw.api.databuilder.BuilderContext;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

public class BuilderContextImpl implements BuilderContext {
  private final Bundle _bundle;
  private final Bean _parentBean;
  private final IArrayPropertyInfo _parentArray;

  public BuilderContextImpl(Bundle bundle) {
    this(bundle, null);
  }

  public BuilderContextImpl(Bundle bundle, Bean parentBean) {
    this(bundle, parentBean, null);
  }

  /**
   * A context in the parent's bundle, for a bean that becomes an element of the parent's array as
   * soon as it is created.
   */
  public BuilderContextImpl(Bean parentBean, IArrayPropertyInfo parentArray) {
    this(parentBean.getBundle(), parentBean, parentArray);
  }

  public BuilderContextImpl(Bundle bundle, Bean parentBean, IArrayPropertyInfo parentArray) {
    _bundle = bundle;
    _parentBean = parentBean;
    _parentArray = parentArray;
  }

  public IArrayPropertyInfo getParentArray() {
    return _parentArray;
  }

  public Bundle getBundle() {
    return _bundle;
  }

  public Bean getParentBean() {
    return _parentBean;
  }
}
