/*
 * Configures an exclusion pattern builder for line-level test exclusions. The constructor fixes
 * the owning entity type to TestOnlyLine, the subtype to the TestOnlyExcl entity and its lookup
 * table, and getExclusionPrefix reports Line.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.api.productmodel.ExclusionPattern;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

public class LineExclusionPatternBuilder extends ExclusionPatternBuilder<LineExclusionPatternBuilder> {
  
  public LineExclusionPatternBuilder() {
    set(ExclusionPattern.OWNING_ENTITY_TYPE, "TestOnlyLine");
    withSubtype((IEntityType) TypeSystem.getByFullName("entity.TestOnlyExcl"));
    withLookupTableName(LookupTableNameConstants.TestOnlyExcl.getName());
  }

  @Override
  public String getExclusionPrefix() {
    return "Line";
  }
}
