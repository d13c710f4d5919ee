// Stand-in for the platform's product model link field: a field of an object of type O that points
// at an object of type L by the linked object's code.
package com.elnovio.pc.domain.productmodel.type.skeleton;

import gw.api.productmodel.ProductModelClass;
import gw.api.productmodel.ProductModelField;

public class ProductModelLinkField<L extends ProductModelClass, O extends ProductModelClass> extends ProductModelField<String, O> {
  public ProductModelLinkField(String name) {
    super(name);
  }
}
