// Stand-in for the platform's product model: the type under which the dependency set hands out the
// one running product model.
package com.elnovio.pc.domain.productmodel;

public interface ProductModel {
}
