/*
 * Builds ModifierLookup entries for modifier patterns, adding state and job type setters to those
 * inherited from ProductModelLookupBuilder. ModifierPatternBuilder adds these entries to its
 * lookups.
 */
package gw.api.builder;

import gw.api.productmodel.ModifierPattern;
import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.ModifierLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class ModifierLookupBuilder extends ProductModelLookupBuilder<ModifierPattern, ModifierLookup, ModifierLookupBuilder> {

  public ModifierLookupBuilder() {
    super(ModifierLookup.TYPE.get());
  }

  public ModifierLookupBuilder withState(Jurisdiction state) {
    set(ModifierLookup.STATE_PROP.get(), state);
    return this;
  }


  public ModifierLookupBuilder withJobType(Job jobType) {
    set(ModifierLookup.JOBTYPE_PROP.get(), jobType);
    return this;
  }

}
