// Stand-in for the test harness's builder context.
package com.elnovio.testharness.databuilder;

import gw.api.databuilder.BuilderContext;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

public class BuilderContextImpl implements BuilderContext {
  private final Bundle _bundle;
  private final Bean _parentBean;

  public BuilderContextImpl(Bundle bundle) {
    this(bundle, null);
  }

  public BuilderContextImpl(Bundle bundle, Bean parentBean) {
    _bundle = bundle;
    _parentBean = parentBean;
  }

  public Bundle getBundle() {
    return _bundle;
  }

  public Bean getParentBean() {
    return _parentBean;
  }
}
