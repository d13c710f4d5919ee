/*
 * Builds covariance term options with a generated unique option code, "TestCovTermOpt" followed by
 * a public ID, and a default value of 100. Chained setters change the code, ref code, description,
 * value, priority, availability script and currency. Lookups are linked through the option code
 * field. Grandfather states are added as separate elements, and each overload call appends one
 * entry.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermOptInternal;
import com.elnovio.pc.api.productmodel.OptionGrandfatherStateInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.CovTermOpt;
import gw.api.productmodel.OptionGrandfatherState;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pc.productmodel.entity.CovTermOptLookup;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.math.BigDecimal;
import java.util.Date;

public  class CovTermOptBuilder extends ProductModelBuilderBase<CovTermOpt,CovTermOptBuilder> {
  private static final String TEST_COV_OPT = "TestCovTermOpt";

  public CovTermOptBuilder() {
    super(CovTermOptInternal.class);

    // Only the option code gets the generated value. The ref code and description are left unset
    // unless the caller sets them.
    String code = genFormPatternName();
    withCode(code);
    // Gives each option a value of 100 by default, so tests get a numeric value without setting
    // one.
    withValue(new BigDecimal(100));
  }

  private static String genFormPatternName() {
    return TEST_COV_OPT + PublicIdGenerator.instance().generateId();
  }

  public CovTermOptBuilder withCode(String code) {
    set(CovTermOpt.OPTION_CODE, code);
    return this;
  }
  
  public CovTermOptBuilder withRefCode(String refCode) {
    set(CovTermOpt.REF_CODE, refCode);
    return this;
  }


  public CovTermOptBuilder withDescription(String description) {
    set(CovTermOpt.DESCRIPTION, description);
    return this;
  }
  
  public CovTermOptBuilder withValue(BigDecimal value) {
    set(CovTermOpt.VALUE, value);
    return this;
  }

  public CovTermOptBuilder withPriority(Integer priority) {
    set(CovTermOpt.PRIORITY, priority);
    return this;
  }
  
  public CovTermOptBuilder withAvailabilityScript(String script) {
    set(CovTermOpt.AVAILABILITY_SCRIPT, script);
    return this;
  }
  
  
  public CovTermOptBuilder withCovTermOptLookup(CovTermOptLookupBuilder lookup) {
    // The lookup is linked to this option through the lookup's option code field.
    addLookupArrayElement(CovTermOptLookup.COVTERMOPTCODE_PROP.get(), lookup);
    return this;
  }
  
  public CovTermOptBuilder withCovTermOptLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    // available picks TC_AVAILABLE or TC_UNAVAILABLE, and the dates and jurisdiction are copied
    // into the new lookup builder.
    return withCovTermOptLookup(new CovTermOptLookupBuilder()
    .withAvailability(
      available 
        ? AvailabilityType.TC_AVAILABLE.get() 
        : AvailabilityType.TC_UNAVAILABLE.get())
    .withStartEffectiveDate(startDate)
    .withEndEffectiveDate(endDate)
    .withState(state));
  }

  /**
   * When the end date or underwriting company code is not passed, it is stored as null. Each call
   * adds a separate grandfather-state element.
   */
  public CovTermOptBuilder withGrandfatherState(Jurisdiction state) {
    addArrayElement(CovTermOpt.GRANDFATHER_STATES,
        new OptionGrandfatherStateBuilder(state, null, null));
    return this;
  }

  public CovTermOptBuilder withGrandfatherState(Jurisdiction state,
      Date endEffectiveDate) {
    addArrayElement(CovTermOpt.GRANDFATHER_STATES,
        new OptionGrandfatherStateBuilder(state, endEffectiveDate, null));
    return this;
  }

  public CovTermOptBuilder withGrandfatherState(Jurisdiction state,
      Date endEffectiveDate, UWCompanyCode code) {
    addArrayElement(CovTermOpt.GRANDFATHER_STATES,
        new OptionGrandfatherStateBuilder(state, endEffectiveDate, code));
    return this;
  }

  /**
   * Builds one option grandfather-state element and sets the state, end date and company code,
   * including explicit nulls.
   */
  private class OptionGrandfatherStateBuilder
      extends ProductModelBuilderBase<OptionGrandfatherStateInternal, 
        ProductModelBuilderBase> {
    public OptionGrandfatherStateBuilder(Jurisdiction state,
        Date endEffectiveDate, UWCompanyCode code) {
      super(OptionGrandfatherStateInternal.class);
      withState(state);
      withEndEffectiveDate(endEffectiveDate);
      withUWCompanyCode(code);
    }

    public OptionGrandfatherStateBuilder withState(Jurisdiction state) {
      set(OptionGrandfatherState.STATE, state);
      return this;
    }

    public OptionGrandfatherStateBuilder withEndEffectiveDate(
        Date endEffectiveDate) {
      set(OptionGrandfatherState.END_EFFECTIVE_DATE, endEffectiveDate);
      return this;
    }

    public OptionGrandfatherStateBuilder withUWCompanyCode(UWCompanyCode code) {
      set(OptionGrandfatherState.UW_COMPANY_CODE, code);
      return this;
    }
  }
  
  public CovTermOptBuilder withCurrency(Currency currency) {
    set(CovTermOpt.CURRENCY, currency);
    return this;
  }
}
