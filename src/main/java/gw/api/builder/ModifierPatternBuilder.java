/*
 * Builds ModifierPattern product model objects, defaulting to the BA modifier lookup table and
 * subtype. A populator registered with the largest int as its priority checks the pattern and,
 * when no lookups were added, initializes the default lookup table info. Lookups come either from
 * a ModifierLookupBuilder or from an overload that assembles one from availability, dates and
 * state. Rate factors and the split-on-anniversary flag are optional extras. Each as...Modifier
 * method sets a lookup table name and a modifier subtype together.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ModifierPatternInternal;
import com.elnovio.pc.system.internal.InternalMethods;

import gw.api.productmodel.ModifierPattern;
import gw.api.productmodel.ProductModelDisplayKey;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.productmodel.entity.ModifierLookup;
import gw.pc.productmodel.typekey.ReferenceDateByType;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

public class ModifierPatternBuilder
    extends ModifierPatternBuilderBase<ModifierPattern, ModifierPatternBuilder> {

  public ModifierPatternBuilder() {
    super(ModifierPatternInternal.class);
    // Called here so a bare builder is already usable, and any later as...Modifier call replaces
    // both values.
    asBAModifier();
    addPopulator(Integer.MAX_VALUE, new ProductModelPopulator<ModifierPattern>() {
      @Override
      public void execute(ModifierPattern pattern, ProductModelBuilderContext context) {
        if (pattern.getLookups(context.getBundle()).isEmpty()) {
          // no lookups were configured, so initialize the default lookup table info
          InternalMethods.asModifierPatternInternal(pattern).initializeLookupTableInfo(null, context.getBundle());
        }
      }
    });
  }

  public ModifierPatternBuilder withReferenceDateByType(ReferenceDateByType referenceDateByType) {
    set(ModifierPattern.REF_DATE_BY_TYPE, referenceDateByType);
    return this;
  }

  public ModifierPatternBuilder withModifierLookup(ModifierLookupBuilder lookup) {
    // The lookup is added as an array element keyed by ModifierLookup's modifier pattern code
    // property.
    addLookupArrayElement(ModifierLookup.MODIFIERPATTERNCODE_PROP.get(), lookup);
    return this;
  }

  /**
   * For example, available set to false yields the unavailable availability type, while the dates
   * and state are passed through unchanged.
   */
  public ModifierPatternBuilder withModifierLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    return withModifierLookup(new ModifierLookupBuilder()
        .withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
        .withStartEffectiveDate(startDate)
        .withEndEffectiveDate(endDate)
        .withState(state));
  }

  public ModifierPatternBuilder withRateFactor(RateFactorPatternBuilder builder) {
    // Rate factor builders are collected in the pattern's rate factor list, one element per call.
    addArrayElement(ModifierPattern.RATE_FACTOR_PATTERNS, builder);
    return this;
  }

  /**
     * Indicate a pattern that should be split correctly on the anniversary date.
     * @param split the new split on anniversary flag.
     */
    public ModifierPatternBuilder withSplitOnAnniversary(boolean split) {
      set(ModifierPattern.SPLIT_ON_ANNIVERSARY, split);
      return this;

    }

    /**
     * Indicate a pattern that should be split correctly on the anniversary date.
     */
    public ModifierPatternBuilder isSplitOnAnniversary() {
      // Shorthand for withSplitOnAnniversary(true).
      return withSplitOnAnniversary(true);
    }

    /**
     * Indicate a pattern that should not be split using anniversary date.
     */
    public ModifierPatternBuilder isNotSplitOnAnniversary() {
      // Shorthand for withSplitOnAnniversary(false).
      return withSplitOnAnniversary(false);
    }

  public ModifierPatternBuilder asBAModifier() {
    withLookupTableName("BAModifier");
    withModifierSubtype("BAModifier");
    return this;
  }

  public ModifierPatternBuilder asBOPModifier() {
    withLookupTableName("BOPModifier");
    withModifierSubtype("BOPModifier");
    return this;
  }

  public ModifierPatternBuilder asPAModifier() {
    withLookupTableName("PAModifier");
    withModifierSubtype("PAModifier");
    return this;
  }

  public ModifierPatternBuilder asWCModifier() {
    withLookupTableName("WCModifier");
    withModifierSubtype("WCModifier");
    return this;
  }

  public ModifierPatternBuilder asTestOnlyModifier() {
    // Unlike the other variants, the table name and the subtype differ here: TOModifier versus
    // TestOnlyModifier.
    withLookupTableName("TOModifier");
    withModifierSubtype("TestOnlyModifier");
    return this;
  }

  @Override
  protected ProductModelDisplayKey<ModifierPattern> getNameField() {
    return ModifierPattern.NAME;
  }

  @Override
  protected ProductModelDisplayKey<ModifierPattern> getDescriptionField() {
    return ModifierPattern.DESCRIPTION;
  }
}
