// Stand-in for the platform's product model: the type under which the dependency set hands out the
// one running product model; finds a registered product model object by its kind and code.
package com.elnovio.pc.domain.productmodel;

public interface ProductModel {
  <T> T getByCode(Class<T> kind, String code);

  /** Every registered object of the kind. */
  <T> java.util.List<T> getAll(Class<T> kind);
}
