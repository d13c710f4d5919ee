/*
 * Configures a coverage pattern builder for line-level test coverages. The constructor fixes the
 * owning entity type to TestOnlyLine, the subtype to the TestOnlyCov entity and its lookup table,
 * and getCoveragePrefix reports Line.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.api.productmodel.CoveragePattern;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

public class LineCoveragePatternBuilder extends CoveragePatternBuilder<LineCoveragePatternBuilder> {

  public LineCoveragePatternBuilder() {
    set(CoveragePattern.OWNING_ENTITY_TYPE, "TestOnlyLine");
    withSubtype((IEntityType) TypeSystem.getByFullName("entity.TestOnlyCov"));
    withLookupTableName(LookupTableNameConstants.TestOnlyCov.getName());
  }

  @Override
  public String getCoveragePrefix() {
    return "Line";
  }
}
