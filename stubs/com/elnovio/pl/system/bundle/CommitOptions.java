// Stand-in for the platform's commit options of a bundle: whether its commit may change beans
// that are otherwise read-only.
package com.elnovio.pl.system.bundle;

public class CommitOptions {
  private boolean _allowReadOnlyBeanChanges;

  public void setAllowReadOnlyBeanChanges(boolean allow) {
    _allowReadOnlyBeanChanges = allow;
  }
}
