/*
 * Configures an exclusion pattern builder for location-level test exclusions. The constructor
 * fixes the owning entity type to TestOnlyLocation, the subtype to TestOnlyLocationExcl and its
 * lookup table, and getExclusionPrefix reports Location.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.api.productmodel.ExclusionPattern;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

public class LocationExclusionPatternBuilder
    extends ExclusionPatternBuilder<LocationExclusionPatternBuilder> {

  public LocationExclusionPatternBuilder() {
    set(ExclusionPattern.OWNING_ENTITY_TYPE, "TestOnlyLocation");
    withSubtype((IEntityType) TypeSystem.getByFullName("entity.TestOnlyLocationExcl"));
    withLookupTableName(LookupTableNameConstants.TestOnlyLocExcl.getName());
  }

  @Override
  public String getExclusionPrefix() {
    return "Location";
  }
}
