/*
 * Builds package cov term patterns with their package entries and defaults. It uses the package
 * choice lookup table and, unlike the option builder, sets no value type. A populator registered
 * at Integer.MAX_VALUE walks the queued package builders. For each created package, it either
 * initializes the lookup rows from the pattern's choice lookup type or points existing rows at the
 * choice lookup table name.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermPackInternal;
import com.elnovio.pc.api.productmodel.OptionCovTermPatternInternal;
import com.elnovio.pc.api.productmodel.PackageCovTermPatternInternal;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.pc.productmodel.entity.CovTermPackLookup;

import java.util.List;

public class PackageCovTermPatternBuilder extends CovTermPatternBuilder<PackageCovTermPatternInternal, PackageCovTermPatternBuilder> {

  public PackageCovTermPatternBuilder() {
    super(PackageCovTermPatternInternal.class);
    withLookupTableName(LookupTableNameConstants.TestOnlyCovTerm.getName());
    withChoiceLookupTableName(LookupTableNameConstants.TestOnlyCovPack.getName());
    addPopulator(Integer.MAX_VALUE, new ProductModelPopulator<PackageCovTermPatternInternal>() {
      @Override
      public void execute(PackageCovTermPatternInternal pattern, ProductModelBuilderContext context) {
        // Packages are held by the contained-array populator under the PACKAGES name. Returning
        // early when it is null covers patterns built without any package.
        ProductModelContainedArrayPopulator populator = (ProductModelContainedArrayPopulator) getPopulator(PackageCovTermPatternInternal.PACKAGES.getName());
        if (populator == null) {
          return;
        }
        List<CovTermPackBuilder> elements = (List<CovTermPackBuilder>) populator.getElements();
        for (CovTermPackBuilder element : elements) {
          // getLastCreatedBean expects each package builder to have already produced its bean
          // during this build.
          List<? extends CovTermPackLookup> lookups = ((CovTermPackInternal)element.getLastCreatedBean()).getLookups(context.getBundle());
          if (lookups.isEmpty()) {
            ((CovTermPackInternal)element.getLastCreatedBean()).initializeLookupTableInfo(null, context.getBundle(), pattern.getChoiceLookupType());
          } else {
            for (CovTermPackLookup lookup : lookups) {
              lookup.setLookupTableCode(pattern.getChoiceLookupTableName());
            }
          }
        }
      }
    });
  }

  @Override
  public String getCovTermPrefix() {
    return "Package";
  }

  public PackageCovTermPatternBuilder withChoiceLookupTableName(String name) {
    set(PackageCovTermPatternInternal.CHOICE_LOOKUP_TABLE_NAME, name);
    return this;
  }

  public PackageCovTermPatternBuilder withCovTermPack(CovTermPackBuilder builder) {
    addArrayElement(PackageCovTermPatternInternal.PACKAGES, builder);
    return this;
  }

  public PackageCovTermPatternBuilder withCovTermPack(String code) {
    withCovTermPack(new CovTermPackBuilder().withCode(code));
    return this;
  }

  public PackageCovTermPatternBuilder withDefaults(CovTermDefaultBuilder parameters) {
    // Defaults are stored under the option pattern type's DEFAULTS field, the same key that
    // withDefaults(String) uses when it removes the earlier populator.
    addArrayElement(OptionCovTermPatternInternal.DEFAULTS, parameters);
    return this;
  }

  public PackageCovTermPatternBuilder withDefaultsValue(String defaultValue) {
    return withDefaults(defaultValue);
  }

  /**
   * Any earlier defaults populator is dropped, so only the last call's default remains. Value type
   * and currency are left unchanged, and a null value adds a default entry that has no value.
   */
  public PackageCovTermPatternBuilder withDefaults(String defaultValue) {
    if (getPopulator(OptionCovTermPatternInternal.DEFAULTS.getName()) != null) {
      removePopulator(OptionCovTermPatternInternal.DEFAULTS.getName());
    }
    CovTermDefaultBuilder defaultsBuilder = new CovTermDefaultBuilder();
    if (defaultValue != null) {
      defaultsBuilder.withDefaultValue(defaultValue);
    }
    return withDefaults(defaultsBuilder);
  }

}
