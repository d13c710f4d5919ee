/*
 * Builder for form pattern lookups that defaults availability to available. Start and end dates,
 * jurisdiction and underwriting company code stay unset unless their setters are called.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.form.entity.FormPatternLookup;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

/**
 * Test builder for the FormPatternLookup entity
 */
public class FormPatternLookupBuilder extends DataBuilder<FormPatternLookup, FormPatternLookupBuilder> {

  public FormPatternLookupBuilder() {
    super(FormPatternLookup.TYPE.get());

    // This is the only default; FormPatternBuilder.withLookup overwrites it with the availability
    // derived from its boolean.
    withAvailability(AvailabilityType.TC_AVAILABLE.get());
  }

  public FormPatternLookupBuilder withAvailability(AvailabilityType availability){
    set(FormPatternLookup.AVAILABILITY_PROP.get(), availability);
    return this;
  }

  public FormPatternLookupBuilder withStartEffectiveDate(Date startEffectiveDate){
    set(FormPatternLookup.STARTEFFECTIVEDATE_PROP.get(), startEffectiveDate);
    return this;
  }

  public FormPatternLookupBuilder withEndEffectiveDate(Date endEffectiveDate){
    set(FormPatternLookup.ENDEFFECTIVEDATE_PROP.get(), endEffectiveDate);
    return this;
  }

  public FormPatternLookupBuilder withJurisdiction(Jurisdiction jurisdiction){
    set(FormPatternLookup.JURISDICTION_PROP.get(), jurisdiction);
    return this;
  }

  public FormPatternLookupBuilder withUWCompanyCode(UWCompanyCode uwCompanyCode){
    set(FormPatternLookup.UWCOMPANYCODE_PROP.get(), uwCompanyCode);
    return this;
  }
}
