/*
 * Abstract fluent builder for exclusion patterns, where each subclass fixes the type parameter B
 * to itself so that chained calls keep the subclass type. The constructor builds a unique code
 * from the subclass prefix, the fixed text "ExclusionPattern" and a generated public id, and
 * stores that code as both the code and the description. Lookups are attached as
 * ExclusionLookupBuilder children, either from a prepared builder or from availability, date and
 * state arguments.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ExclusionPatternInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.ExclusionPattern;
import gw.entity.IEntityType;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.productmodel.entity.ExclusionLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

public abstract class ExclusionPatternBuilder<B extends ExclusionPatternBuilder> extends ClausePatternBuilder<ExclusionPatternInternal, B> {

  private static final String TEST_EXCLUSION_PATTERN = "ExclusionPattern";

  public ExclusionPatternBuilder() {
    super(ExclusionPatternInternal.class);

    // getExclusionPrefix is abstract and is called here, before the subclass constructor body has
    // run, so implementations must not read subclass fields because they still hold their default
    // values at this point.
    String code = genExclusionPatternName(this);
    withCode(code);
    withDescription(code);
  }
  
  public abstract String getExclusionPrefix();

  private static String genExclusionPatternName(final ExclusionPatternBuilder builder) {
    return builder.getExclusionPrefix() + TEST_EXCLUSION_PATTERN + PublicIdGenerator.instance().generateId();
  }

  public B withSubtype(final IEntityType subtype) {
    set(ExclusionPattern.SUBTYPE, subtype.getRelativeName());
    // The unchecked cast to B is correct only when the subclass declares itself as B.
    return (B) this;
  }

  public B withExclusionLookup(ExclusionLookupBuilder lookup) {
    addLookupArrayElement(ExclusionLookup.EXCLUSIONPATTERNCODE_PROP.get(), lookup);
    return (B) this;
  }

  public B withExclusionLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    // A true available flag maps to TC_AVAILABLE and false maps to TC_UNAVAILABLE; the dates and
    // the state are passed through unchanged, nulls included.
    ExclusionLookupBuilder lookup = new ExclusionLookupBuilder().withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
                                              .withStartEffectiveDate(startDate)
                                              .withEndEffectiveDate(endDate)
                                              .withState(state);
    return withExclusionLookup(lookup);
  }
}
