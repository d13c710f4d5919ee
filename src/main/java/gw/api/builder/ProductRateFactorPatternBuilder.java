/*
 * Configures product rate factor patterns for tests, with the rate factor lookup table name
 * preset. Lookup rows are attached through the rate factor pattern code property. A populator at
 * priority Integer.MAX_VALUE gives a pattern that received no lookup rows its default lookup table
 * data.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ProductRateFactorPatternInternal;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.api.productmodel.ProductRateFactorPattern;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.productmodel.entity.ProductRateFactorLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

/**
 * Builds ProductRateFactorPatternInternal instances for testing.
 */
public class ProductRateFactorPatternBuilder extends RateFactorPatternBuilderBase<ProductRateFactorPatternInternal, ProductRateFactorPatternBuilder> {

  public ProductRateFactorPatternBuilder() {
    super(ProductRateFactorPatternInternal.class);
    withLookupTableName(LookupTableNameConstants.TC_PRODUCTRATEFACTORLOOKUP.getName());
    // The raw ProductModelPopulator cast is needed because the populator is typed to the public
    // ProductRateFactorPattern, while the builder's type parameter is the internal class.
    addPopulator(Integer.MAX_VALUE, (ProductModelPopulator) new ProductModelPopulator<ProductRateFactorPattern>() {
      @Override
      public void execute(ProductRateFactorPattern productModel, ProductModelBuilderContext context) {
        // Only a pattern with no lookups in the bundle gets default lookup table data, so rows
        // added through withRateFactorLookup are kept.
        if (productModel.getLookups(context.getBundle()).isEmpty()) {
          productModel.initializeLookupTableInfo(null, context.getBundle()); // would be nice if we could keep from passing in null here
        }
      }
    });
  }

  public ProductRateFactorPatternBuilder withRateFactorLookup(ProductRateFactorLookupBuilder lookupBuilder) {
    addLookupArrayElement(ProductRateFactorLookup.RATEFACTORPATTERNCODE_PROP.get(), lookupBuilder);
    return this;
  }

  /**
   * True maps to TC_AVAILABLE and false to TC_UNAVAILABLE. The dates and jurisdiction are applied
   * to one new lookup row.
   */
  public ProductRateFactorPatternBuilder withRateFactorLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    return withRateFactorLookup(
        new ProductRateFactorLookupBuilder().withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
            .withStartEffectiveDate(startDate)
            .withEndEffectiveDate(endDate)
            .withState(state));
  }
}
