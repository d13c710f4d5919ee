/*
 * Builds ModifierMinMaxLookup product model objects backed by the internal implementation class
 * passed to the base constructor. Each setter records one field (the minimum bound, the maximum
 * bound or the state) exactly as given and returns the builder for chaining.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ModifierMinMaxLookupInternal;

import gw.api.productmodel.ModifierMinMaxLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.math.BigDecimal;

public class ModifierMinMaxLookupBuilder extends ProductModelBuilderBase<ModifierMinMaxLookup, ModifierMinMaxLookupBuilder> {

  public ModifierMinMaxLookupBuilder() {
    super(ModifierMinMaxLookupInternal.class);
  }

  public ModifierMinMaxLookupBuilder withMinimumBound(BigDecimal min) {
    set(ModifierMinMaxLookup.MINIMUM, min);
    return this;
  }

  public ModifierMinMaxLookupBuilder withMaximumBound(BigDecimal max) {
    set(ModifierMinMaxLookup.MAXIMUM, max);
    return this;
  }

  public ModifierMinMaxLookupBuilder withState(Jurisdiction state) {
    set(ModifierMinMaxLookup.STATE, state);
    return this;
  }
}
