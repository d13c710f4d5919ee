// Stand-in for the platform's ProductAccountType typelist: whether a product insures a person or a company.
package gw.pc.product.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ProductAccountType extends TypeKey {
  public static final TypeKeyReference<ProductAccountType> TC_PERSON = new TypeKeyReference<>(ProductAccountType.class, "person");

  public static ProductAccountType getTypeKey(String code) {
    return get(ProductAccountType.class, code);
  }
}
