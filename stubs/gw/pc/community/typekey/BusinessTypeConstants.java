// Stand-in for the platform's BusinessType constants: the business type keys the code names.
package gw.pc.community.typekey;

import gw.entity.TypeKeyReference;
import gw.pl.community.typekey.BusinessType;

public final class BusinessTypeConstants {
  public static final TypeKeyReference<BusinessType> TC_AGENCY = new TypeKeyReference<>(BusinessType.class, "agency");
  public static final TypeKeyReference<BusinessType> TC_BROKER = new TypeKeyReference<>(BusinessType.class, "broker");
  public static final TypeKeyReference<BusinessType> TC_INSURER = new TypeKeyReference<>(BusinessType.class, "insurer");

  private BusinessTypeConstants() {
  }
}
