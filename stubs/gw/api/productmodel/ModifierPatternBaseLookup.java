// Stand-in for the platform's modifier pattern lookup: finds a registered line or product modifier
// pattern by its code in the product model.
package gw.api.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;

public final class ModifierPatternBaseLookup {
  private ModifierPatternBaseLookup() {
  }

  public static ModifierPatternBase getByCode(String code) {
    return PCDependencies.getProductModel().getByCode(ModifierPatternBase.class, code);
  }
}
