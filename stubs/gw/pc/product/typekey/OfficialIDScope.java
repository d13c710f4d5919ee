// Stand-in for the platform's OfficialIDScope typelist: the scope of an official ID pattern.
package gw.pc.product.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class OfficialIDScope extends TypeKey {
  public static final TypeKeyReference<OfficialIDScope> TC_STATE = new TypeKeyReference<>(OfficialIDScope.class, "State");
  public static final TypeKeyReference<OfficialIDScope> TC_INSUREDANDSTATE = new TypeKeyReference<>(OfficialIDScope.class, "InsuredAndState");

  public static OfficialIDScope getTypeKey(String code) {
    return get(OfficialIDScope.class, code);
  }
}
