/*
 * Configures a condition pattern builder for location-level test conditions. The constructor fixes
 * the owning entity type to TestOnlyLocation, the subtype to TestOnlyLocationCond and its lookup
 * table, and getConditionPrefix reports Location.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.api.productmodel.ConditionPattern;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

public class LocationConditionPatternBuilder
    extends ConditionPatternBuilder<LocationConditionPatternBuilder> {

  public LocationConditionPatternBuilder() {
    set(ConditionPattern.OWNING_ENTITY_TYPE, "TestOnlyLocation");
    withSubtype((IEntityType) TypeSystem.getByFullName("entity.TestOnlyLocationCond"));
    withLookupTableName(LookupTableNameConstants.TestOnlyLocCond.getName());
  }

  @Override
  public String getConditionPrefix() {
    return "Location";
  }
}
