// Stand-in for the platform's commit options of a bundle: whether the commit may change beans that
// are read-only (the stand-in has none, so every change is allowed).
package com.elnovio.pl.system.bundle;

public class CommitOptions {
  private boolean _allowReadOnlyBeanChanges;

  public void setAllowReadOnlyBeanChanges(boolean allow) {
    _allowReadOnlyBeanChanges = allow;
  }
}
