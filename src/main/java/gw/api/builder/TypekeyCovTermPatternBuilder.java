/*
 * Builds typekey coverage term patterns that point at a test-only lookup table. The typelist and
 * typefilter setters store those strings as properties, and each returns the builder for chaining.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.TypekeyCovTermPatternInternal;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

public class TypekeyCovTermPatternBuilder extends CovTermPatternBuilder<TypekeyCovTermPatternInternal,TypekeyCovTermPatternBuilder> {

  public TypekeyCovTermPatternBuilder() {
    super(TypekeyCovTermPatternInternal.class);
    withLookupTableName(LookupTableNameConstants.TestOnlyCovTerm.getName());
  }

  /**
   * Overrides the parent's prefix hook with a fixed value for this term kind.
   */
  @Override
  public String getCovTermPrefix() {
    return "Typekey";
  }

  public TypekeyCovTermPatternBuilder withTypelist(String typelist) {
    set(TypekeyCovTermPatternInternal.TYPELIST, typelist);
    return this;
  }

  public TypekeyCovTermPatternBuilder withTypefilter(String typefilter) {
    set(TypekeyCovTermPatternInternal.TYPEFILTER, typefilter);
    return this;
  }
}
