// Stand-in for the platform's OfficialIDType typelist: the kind of an official ID.
package gw.pl.contact.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class OfficialIDType extends TypeKey {
  public static final TypeKeyReference<OfficialIDType> TC_SSN = new TypeKeyReference<>(OfficialIDType.class, "SSN");
  public static final TypeKeyReference<OfficialIDType> TC_FEIN = new TypeKeyReference<>(OfficialIDType.class, "FEIN");
  public static final TypeKeyReference<OfficialIDType> TC_BUREAUID = new TypeKeyReference<>(OfficialIDType.class, "BureauID");
  public static final TypeKeyReference<OfficialIDType> TC_NCCIID = new TypeKeyReference<>(OfficialIDType.class, "NCCIID");
  public static final TypeKeyReference<OfficialIDType> TC_STUN = new TypeKeyReference<>(OfficialIDType.class, "STUN");

  public static OfficialIDType getTypeKey(String code) {
    return get(OfficialIDType.class, code);
  }
}
