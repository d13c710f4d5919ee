/*
 * Configures coverage patterns owned by a test-only jurisdiction entity. The coverage subtype is
 * resolved by full name through the type system, and a test-only lookup table name is used.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.api.productmodel.CoveragePattern;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

public class StateCoveragePatternBuilder extends CoveragePatternBuilder<StateCoveragePatternBuilder> {

  public StateCoveragePatternBuilder() {
    set(CoveragePattern.OWNING_ENTITY_TYPE, "TestOnlyJurisdiction");
    withSubtype((IEntityType) TypeSystem.getByFullName("entity.TestOnlyStateCov"));
    withLookupTableName(LookupTableNameConstants.TestOnlyStateCov.getName());
  }

  /**
   * Overrides the parent's prefix hook with a fixed value.
   */
  @Override
  public String getCoveragePrefix() {
    return "State";
  }
}
