// Stand-in for the platform's product model: finds a registered product model object by its kind
// and code.
package com.elnovio.pc.domain.productmodel;

public interface ProductModel {
  <T> T getByCode(Class<T> kind, String code);
}
