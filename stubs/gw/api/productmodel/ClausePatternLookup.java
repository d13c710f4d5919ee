// Stand-in for the platform's clause pattern lookup: finds a registered coverage, exclusion or
// condition pattern by its code in the product model.
package gw.api.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;

public final class ClausePatternLookup {
  private ClausePatternLookup() {
  }

  public static CoveragePattern getCoveragePatternByCode(String code) {
    return PCDependencies.getProductModel().getByCode(CoveragePattern.class, code);
  }

  public static ExclusionPattern getExclusionPatternByCode(String code) {
    return PCDependencies.getProductModel().getByCode(ExclusionPattern.class, code);
  }

  public static ConditionPattern getConditionPatternByCode(String code) {
    return PCDependencies.getProductModel().getByCode(ConditionPattern.class, code);
  }
}
