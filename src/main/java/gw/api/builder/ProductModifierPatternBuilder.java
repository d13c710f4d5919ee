/*
 * Configures product modifier patterns for tests, with a subtype and lookup table set up front and
 * optional lookup rows and rate factors attached through chained calls. Lookup rows are linked
 * back to the pattern through the lookup's modifier pattern code property. A populator registered
 * at priority Integer.MAX_VALUE gives a pattern that received no lookup rows its default lookup
 * table data in the build bundle.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ProductModifierPatternInternal;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;
import com.elnovio.pc.system.internal.InternalMethods;

import gw.api.productmodel.ProductModelDisplayKey;
import gw.api.productmodel.ProductModifierPattern;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.policy.entity.ProductModifier;
import gw.pc.productmodel.entity.ProductModifierLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

/**
 * Builds ProductModifierPattern instances for testing.
 */
public class ProductModifierPatternBuilder extends ModifierPatternBuilderBase<ProductModifierPattern, ProductModifierPatternBuilder> {

  /**
   * Creates a new builder with ProductModifier entity as modifier pattern sub-type and the productmodifierlookup
   * as the lookup table.
   */
  public ProductModifierPatternBuilder() {
    // The subtype and lookup table name are set here, so callers only override them when a test
    // needs a different modifier entity or table.
    super(ProductModifierPatternInternal.class);
    withModifierSubtype(ProductModifier.TYPE.get());
    withLookupTableName(LookupTableNameConstants.TC_PRODUCTMODIFIERLOOKUP.getName());
    // The pattern is converted to its internal form because getLookups and
    // initializeLookupTableInfo are called on that type. The fallback only runs when the bundle
    // holds no lookups for the pattern, so lookups added through withModifierLookup are left as
    // they are.
    addPopulator(Integer.MAX_VALUE, new ProductModelPopulator<ProductModifierPattern>() {
      @Override
      public void execute(ProductModifierPattern productModel, ProductModelBuilderContext context) {

        final ProductModifierPatternInternal productModifierPatternInternal = InternalMethods.asProductModifierPatternInternal(productModel);
        if (productModifierPatternInternal.getLookups(context.getBundle()).isEmpty()) {
          productModifierPatternInternal.initializeLookupTableInfo(null, context.getBundle()); // would be nice if we could keep from passing in null here
        }

      }
    });
  }

  public ProductModifierPatternBuilder withModifierLookup(ProductModifierLookupBuilder lookup) {
    addLookupArrayElement(ProductModifierLookup.MODIFIERPATTERNCODE_PROP.get(), lookup);
    return this;
  }

  /**
   * Maps the flag to an availability typekey: true gives TC_AVAILABLE, false gives TC_UNAVAILABLE.
   * The dates and state go on one new lookup row, which is then attached like any other lookup
   * builder.
   */
  public ProductModifierPatternBuilder withModifierLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    return withModifierLookup(
        new ProductModifierLookupBuilder().withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
            .withStartEffectiveDate(startDate)
            .withEndEffectiveDate(endDate)
            .withState(state));
  }

  public ProductModifierPatternBuilder withRateFactor(ProductRateFactorPatternBuilder builder) {
    addArrayElement(ProductModifierPattern.PRODUCT_RATE_FACTOR_PATTERNS, builder);
    return this;
  }

  @Override
  protected ProductModelDisplayKey<ProductModifierPattern> getNameField() {
    return ProductModifierPattern.NAME;
  }

  protected ProductModelDisplayKey<ProductModifierPattern> getDescriptionField() {
    return ProductModifierPattern.DESCRIPTION;
  }
}
