// Stand-in for the platform's ProductAccountType typelist: the kind of account a product may be sold to.
package gw.pc.product.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ProductAccountType extends TypeKey {
  public static final TypeKeyReference<ProductAccountType> TC_PERSON = new TypeKeyReference<>(ProductAccountType.class, "Person");
  public static final TypeKeyReference<ProductAccountType> TC_ANY = new TypeKeyReference<>(ProductAccountType.class, "ANY");

  public static ProductAccountType getTypeKey(String code) {
    return get(ProductAccountType.class, code);
  }
}
