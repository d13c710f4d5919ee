/*
 * Builds option cov term patterns together with their option entries and defaults. The constructor
 * sets the lookup and choice lookup table names and an 'other' value type, then registers a
 * populator at priority Integer.MAX_VALUE that fixes up the option lookup rows. withCovTermOpt
 * queues option builders as OPTIONS array elements. withDefaults(String) replaces any queued
 * defaults with a single money-typed, USD default.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermOptInternal;
import com.elnovio.pc.api.productmodel.OptionCovTermPatternInternal;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.pc.policy.typekey.CovTermModelVal;
import gw.pc.productmodel.entity.CovTermOptLookup;
import gw.pl.currency.typekey.Currency;

import java.util.List;

public class OptionCovTermPatternBuilder extends CovTermPatternBuilder<OptionCovTermPatternInternal, OptionCovTermPatternBuilder> {

  public OptionCovTermPatternBuilder() {
    super(OptionCovTermPatternInternal.class);
    withLookupTableName(LookupTableNameConstants.TestOnlyCovTerm.getName());
    withChoiceLookupTableName(LookupTableNameConstants.TestOnlyCovOpt.getName());
    withValueType(CovTermModelVal.getTypeKey("other"));

    // Runs last: gives each created option its lookup rows, or points existing ones at the choice lookup table
    addPopulator(Integer.MAX_VALUE, new ProductModelPopulator<OptionCovTermPatternInternal>() {
      @Override
      public void execute(OptionCovTermPatternInternal pattern, ProductModelBuilderContext context) {
        // Options added through addArrayElement sit in the contained-array populator keyed by the
        // OPTIONS name. If no option was ever added, this is null and the step does nothing.
        ProductModelContainedArrayPopulator populator = (ProductModelContainedArrayPopulator) getPopulator(OptionCovTermPatternInternal.OPTIONS.getName());
        if (populator != null) {
          List<CovTermOptBuilder> elements = (List<CovTermOptBuilder>) populator.getElements();
          for (CovTermOptBuilder element : elements) {
            // getLastCreatedBean reads the option bean this builder produced, so this step relies
            // on the options having been built before it runs.
            List<? extends CovTermOptLookup> lookups = ((CovTermOptInternal)element.getLastCreatedBean()).getLookups(context.getBundle());
            // An option with no lookups gets them initialized from the pattern's choice lookup
            // type. Options that already have lookups keep their rows, but each row is retargeted
            // to the choice lookup table name.
            if (lookups.isEmpty()) {
              ((CovTermOptInternal)element.getLastCreatedBean()).initializeLookupTableInfo(null, context.getBundle(), pattern.getChoiceLookupType());
            } else {
              for (CovTermOptLookup lookup : lookups) {
                lookup.setLookupTableCode(pattern.getChoiceLookupTableName());
              }
            }
          }
        }
      }
    });
  }

  @Override
  public String getCovTermPrefix() {
    return "Option";
  }

  public OptionCovTermPatternBuilder withChoiceLookupTableName(String name) {
    set(OptionCovTermPatternInternal.CHOICE_LOOKUP_TABLE_NAME, name);
    return this;
  }
  
  /**
   * Declared final, so the call made in the constructor can never reach a subclass override before
   * that subclass is initialized.
   */
  public final OptionCovTermPatternBuilder withValueType(CovTermModelVal valueType) {
    set(OptionCovTermPatternInternal.VALUE_TYPE, valueType);
    return this;
  }

  public OptionCovTermPatternBuilder withCovTermOpt(CovTermOptBuilder builder) {
    addArrayElement(OptionCovTermPatternInternal.OPTIONS, builder);
    return this;
  }

  public OptionCovTermPatternBuilder withCovTermOpt(String code) {
    return withCovTermOpt(new CovTermOptBuilder().withCode(code));
  }

  public OptionCovTermPatternBuilder withDefaults(CovTermDefaultBuilder parameters) {
    addArrayElement(OptionCovTermPatternInternal.DEFAULTS, parameters);
    return this;
  }

  public OptionCovTermPatternBuilder withDefaultsValue(String defaultValue) {
    return withDefaults(defaultValue);
  }

  /**
   * Dropping the existing DEFAULTS populator first means repeated calls keep only the last
   * default. For example, withDefaults("100") followed by withDefaults("200") leaves one default
   * of 200. The call also switches the value type to money and sets USD currency. A null value
   * still adds a default entry, just without a value.
   */
  public OptionCovTermPatternBuilder withDefaults(String defaultValue) {
    if (getPopulator(OptionCovTermPatternInternal.DEFAULTS.getName()) != null) {
      removePopulator(OptionCovTermPatternInternal.DEFAULTS.getName());
    }
    withValueType(CovTermModelVal.getTypeKey("money"));
    CovTermDefaultBuilder defaultsBuilder = new CovTermDefaultBuilder().withCurrency(Currency.getTypeKey("usd"));
    if (defaultValue != null) {
      defaultsBuilder.withDefaultValue(defaultValue);
    }
    return withDefaults(defaultsBuilder);
  }

}
