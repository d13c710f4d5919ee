/*
 * Configures a coverage pattern builder for location-level test coverages. The constructor fixes
 * the owning entity type to TestOnlyLocation, the subtype to TestOnlyLocationCov and its lookup
 * table, and getCoveragePrefix reports Location.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.api.productmodel.CoveragePattern;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

public class LocationCoveragePatternBuilder
    extends CoveragePatternBuilder<LocationCoveragePatternBuilder> {

  public LocationCoveragePatternBuilder() {
    set(CoveragePattern.OWNING_ENTITY_TYPE, "TestOnlyLocation");
    withSubtype((IEntityType) TypeSystem.getByFullName("entity.TestOnlyLocationCov"));
    withLookupTableName(LookupTableNameConstants.TestOnlyLocCov.getName());
  }

  @Override
  public String getCoveragePrefix() {
    return "Location";
  }
}
