// Stand-in for the platform's BusinessTypeCategory typelist: the groups that business types fall in.
package gw.pc.community.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class BusinessTypeCategory extends TypeKey {
  public static final TypeKeyReference<BusinessTypeCategory> TC_PRODUCER = new TypeKeyReference<>(BusinessTypeCategory.class, "producer");

  public static BusinessTypeCategory getTypeKey(String code) {
    return get(BusinessTypeCategory.class, code);
  }
}
