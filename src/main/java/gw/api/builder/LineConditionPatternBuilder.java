/*
 * Configures a condition pattern builder for line-level test conditions. The constructor fixes the
 * owning entity type to TestOnlyLine, the subtype to the TestOnlyCond entity and the matching
 * lookup table, and getConditionPrefix reports Line.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.api.productmodel.ConditionPattern;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

public class LineConditionPatternBuilder extends ConditionPatternBuilder<LineConditionPatternBuilder> {
  
  public LineConditionPatternBuilder() {
    set(ConditionPattern.OWNING_ENTITY_TYPE, "TestOnlyLine");
    withSubtype((IEntityType) TypeSystem.getByFullName("entity.TestOnlyCond"));
    withLookupTableName(LookupTableNameConstants.TestOnlyCond.getName());
  }

  @Override
  public String getConditionPrefix() {
    return "Line";
  }
}
