/*
 * Supplies the shared setup for builders of coverage patterns, with a concrete subclass providing
 * only a prefix. The constructor gives each builder a unique generated code and uses it as the
 * description. The fluent methods then record fields, lookup rows and the symbol group link on the
 * inherited builder state. Each method returns the builder cast to its subclass type, so calls can
 * be chained.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CoveragePatternInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.CoveragePattern;
import gw.entity.IEntityType;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.productmodel.entity.CoverageLookup;
import gw.pc.reinsurance.typekey.RICoverageGroupType;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

/**
 * Base class for {@link com.elnovio.pc.api.productmodel.CoveragePatternInternal} builders
 */
public abstract class CoveragePatternBuilder<B extends CoveragePatternBuilder>
    extends ClausePatternBuilder<CoveragePatternInternal, B> {

  /**
   * Fixed middle part of every generated coverage pattern code, placed between the subclass prefix
   * and the generated id.
   */
  private static final String TEST_COVERAGE_PATTERN = "CoveragePattern";

  public CoveragePatternBuilder() {
    super(CoveragePatternInternal.class);
    // The code and the description start out equal, so a pattern built without further setup still
    // has both fields filled.
    String code = genCoveragePatternName(this);
    withCode(code);
    withDescription(code);
  }

  /**
   * Can be used to prefix coverage pattern builder with something recognizable.
   */
  public abstract String getCoveragePrefix();

  /**
   * Joins the subclass prefix, the fixed word and a fresh public id; for example, a prefix "X"
   * gives "XCoveragePattern" followed by the id.
   */
  private static String genCoveragePatternName(CoveragePatternBuilder builder) {
    return builder.getCoveragePrefix() + TEST_COVERAGE_PATTERN + PublicIdGenerator.instance().generateId();
  }

  public B withSubtype(IEntityType subtype) {
    set(CoveragePattern.SUBTYPE, subtype.getRelativeName());
    // Unchecked cast to the subclass type so chained calls keep the subclass's own methods.
    return (B) this;
  }

  public B withCoverageLookup(CoverageLookupBuilder lookup) {
    // Each call adds one more lookup row keyed on the coverage pattern code, so repeated calls
    // build up rows rather than replace them.
    addLookupArrayElement(CoverageLookup.COVERAGEPATTERNCODE_PROP.get(), lookup);
    return (B) this;
  }

  public B withCoverageLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    // The flag maps true to the available typekey and false to unavailable, and wraps all four
    // values in a new lookup builder.
    return withCoverageLookup(new CoverageLookupBuilder()
        .withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
        .withStartEffectiveDate(startDate)
        .withEndEffectiveDate(endDate)
        .withState(state));
  }

  public B withSymbolGroup(CoverageSymbolGroupPatternBuilder symbolGroupPatternBuilder) {
    // The symbol group is linked by a foreign-key populator that uses the separately built group
    // pattern.
    addPopulator(createFKPopulator(CoveragePattern.COVERAGE_SYMBOL_GROUP_PATTERN, symbolGroupPatternBuilder));
    return (B) this;
  }

  /**
   * Stores only the group code and builds no group, unlike the overload that takes a builder.
   */
  public B withSymbolGroup(String symbolGroupCode) {
    set(CoveragePattern.COVERAGE_SYMBOL_GROUP_PATTERN, symbolGroupCode);
    return (B) this;
  }

  public B withRICoverageGroup(RICoverageGroupType riCoverageGroup) {
    set(CoveragePattern.RICOVERAGEGROUP_TYPE, riCoverageGroup);
    return (B) this;
  }

  public B withRICoverageGroupScript(String riCoverageGroupScript) {
    set(CoveragePattern.RICOVERAGEGROUP_SCRIPT, riCoverageGroupScript);
    return (B) this;
  }
}
