/*
 * Builds rate factor patterns. A new builder starts on the BA lookup table, and the as* methods
 * switch the table name. Lookup rows are added through lookup builders. A populator makes sure a
 * built pattern ends up with lookup table information even when no lookups were added.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.RateFactorPatternInternal;

import gw.api.productmodel.RateFactorPattern;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.productmodel.entity.RateFactorLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

public class RateFactorPatternBuilder extends RateFactorPatternBuilderBase<RateFactorPatternInternal, RateFactorPatternBuilder> {
  /**
   * After construction the lookup table name is already "BARateFactor". A later as* call or
   * withLookupTableName call sets the name again.
   */
  public RateFactorPatternBuilder() {
    super(RateFactorPatternInternal.class);
    //the default is BA
    asBARateFactor();

    // Runs after the pattern exists. If the bundle holds no lookups for it,
    // initializeLookupTableInfo is called with null, so the pattern still gets lookup table info.
    // When withRateFactorLookup supplied rows, this step does nothing.
    addPopulator(Integer.MAX_VALUE, new ProductModelPopulator<RateFactorPattern>() {
      @Override
      public void execute(RateFactorPattern pattern, ProductModelBuilderContext context) {
        if(((RateFactorPatternInternal) pattern).getLookups(context.getBundle()).isEmpty()) {
          ((RateFactorPatternInternal) pattern).initializeLookupTableInfo(null, context.getBundle());
        }
      }
    });
  }

  /**
   * Each call adds another lookup element, linked to the pattern through the lookup's rate factor
   * pattern code property.
   */
  public RateFactorPatternBuilder withRateFactorLookup(RateFactorLookupBuilder lookupBuilder) {
    addLookupArrayElement(RateFactorLookup.RATEFACTORPATTERNCODE_PROP.get(), lookupBuilder);
    return this;
  }

  /**
   * Maps the boolean to an availability type: true gives TC_AVAILABLE and false gives
   * TC_UNAVAILABLE. For example, (false, d1, d2, state) adds a lookup that marks the pattern
   * unavailable in that state from d1 to d2.
   */
  public RateFactorPatternBuilder withRateFactorLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    return withRateFactorLookup(new RateFactorLookupBuilder().withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get()).withStartEffectiveDate(startDate).withEndEffectiveDate(endDate).withState(state));
  }

  public RateFactorPatternBuilder asBARateFactor() {
    withLookupTableName("BARateFactor");
    return this;
  }

  public RateFactorPatternBuilder asBOPRateFactor() {
    withLookupTableName("BOPRateFactor");
    return this;
  }
  public RateFactorPatternBuilder asPARateFactor() {
    withLookupTableName("PARateFactor");
    return this;
  }
  public RateFactorPatternBuilder asWCRateFactor() {
    withLookupTableName("WCRateFactor");
    return this;
  }
  public RateFactorPatternBuilder asTORateFactor() {
    withLookupTableName("TORateFactor");
    return this;
  }
}
