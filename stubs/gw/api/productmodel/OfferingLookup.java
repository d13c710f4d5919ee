// Stand-in for the platform's offering lookup: finds a registered offering by its code in the product model.
package gw.api.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;

public final class OfferingLookup {
  private OfferingLookup() {
  }

  public static Offering getByCode(String code) {
    return PCDependencies.getProductModel().getByCode(Offering.class, code);
  }
}
