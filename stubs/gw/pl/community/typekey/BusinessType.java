// Stand-in for the platform's BusinessType typelist: the kind of business of an organization; the
// producer category holds agencies and brokers.
package gw.pl.community.typekey;

import gw.entity.TypeKey;
import gw.pc.community.typekey.BusinessTypeCategory;

import java.util.Map;
import java.util.Set;

public class BusinessType extends TypeKey {
  /** The typelist's categories: category code to the business type codes in it. */
  private static final Map<String, Set<String>> CATEGORIES = Map.of("producer", Set.of("agency", "broker"));

  public static BusinessType getTypeKey(String code) {
    return get(BusinessType.class, code);
  }

  /**
   * Categories are fixed in this stub; the platform reads them from the typelist's definition.
   */
  public boolean hasCategory(BusinessTypeCategory category) {
    return CATEGORIES.getOrDefault(category.getCode(), Set.of()).contains(getCode());
  }
}
