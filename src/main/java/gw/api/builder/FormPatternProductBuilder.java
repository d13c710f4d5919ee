/*
 * Builder that ties a form pattern to a product by storing only the product code, with no default.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.form.entity.FormPatternProduct;

public class FormPatternProductBuilder extends DataBuilder<FormPatternProduct, FormPatternProductBuilder> {

  public FormPatternProductBuilder() {
    super(FormPatternProduct.TYPE.get());
  }

  public FormPatternProductBuilder withProductCode(String productCode) {
    set(FormPatternProduct.PRODUCTCODE_PROP.get(), productCode);
    return this;
  }

}
