/*
 * Abstract base for builders of coverage term patterns. The constructor runs init, which generates
 * a code used as public id, name, ref code and description, and sets the model type to OTHER. init
 * also registers a populator at priority Integer.MAX_VALUE that initializes default lookup table
 * info for the built pattern. Subclasses supply getCovTermPrefix, which init calls while the
 * superclass constructor is still running, before any subclass field initializers have run.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermGrandfatherStateInternal;
import com.elnovio.pc.api.productmodel.CovTermPatternInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.CovTermGrandfatherState;
import gw.api.productmodel.CovTermPattern;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.policy.typekey.CovTermModelType;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pc.productmodel.entity.CovTermLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

public abstract class CovTermPatternBuilder<T extends CovTermPatternInternal, B extends CovTermPatternBuilder>
    extends ProductModelBuilderBase<T, B> {

  /**
   * Middle part of every generated pattern code, placed between the subclass prefix and the
   * generated id.
   */
  private static final String TEST_COV_TERM_PATTERN = "CovTermPattern";

  protected CovTermPatternBuilder(Class<T> cls) {
    super(cls);
    // init is protected, so a subclass override also runs from this constructor before the
    // subclass's own fields are set.
    this.init();
  }

  protected void init() {
    // For a prefix "X", the code becomes "XCovTermPattern" followed by the next PublicIdGenerator
    // id.
    String code = genCovTermPatternName(this);
    this.withCode(code);
    this.withDescription(code);
    // The model type stays OTHER unless withModelType is called later.
    this.withModelType(CovTermModelType.TC_OTHER.get());

    // The emptiness check runs when the populator executes against the bundle, not when it is
    // registered. Lookups added through withCovTermLookup in either order therefore still suppress
    // the default table info.
    this.addPopulator(Integer.MAX_VALUE, new ProductModelPopulator<CovTermPatternInternal>() {
      @Override
      public void execute(CovTermPatternInternal pattern, ProductModelBuilderContext context) {
        // initialize default lookup table info only when no lookups were added
        if (pattern.getLookups(context.getBundle()).isEmpty()) {
          pattern.initializeLookupTableInfo(null, context.getBundle());
        }
      }
    });
  }

  private static String genCovTermPatternName(CovTermPatternBuilder builder) {
    // Calls the abstract getCovTermPrefix on the builder passed in, which is the subclass instance
    // under construction.
    return builder.getCovTermPrefix() + TEST_COV_TERM_PATTERN + PublicIdGenerator.instance().generateId();
  }

  /**
   * Called from the constructor through init, so an implementation must not depend on instance
   * fields of the subclass.
   */
  public abstract String getCovTermPrefix();

  /**
   * Sets public id, name and ref code to the same value but leaves the description alone. After
   * withCode, the description still holds the generated code unless withDescription is also
   * called.
   */
  public B withCode(String code) {
    this.withPublicId(code);
    this.withName(code);
    this.withRefCode(code);
    // The unchecked cast to B holds only while each subclass passes its own type as B.
    return (B) this;
  }

  public B withName(String name) {
    set(CovTermPattern.NAME, name);
    return (B) this;
  }

  public B withRefCode(String refCode) {
    set(CovTermPattern.REF_CODE, refCode);
    return (B) this;
  }

  public B withDescription(String description) {
    set(CovTermPattern.DESCRIPTION, description);
    return (B) this;
  }

  public B isRequired() {
    this.set(CovTermPattern.REQUIRED, true);
    return (B) this;
  }

  public B isNotRequired() {
    this.set(CovTermPattern.REQUIRED, false);
    return (B) this;
  }

  public B withDefaultValue(String defaultValue) {
    this.set(CovTermPattern.DEFAULT_VALUE, defaultValue);
    return (B) this;
  }

  public B withAvailabilityScript(String script) {
    this.set(CovTermPattern.AVAILABILITY_SCRIPT, script);
    return (B) this;
  }

  public B withLookupTableName(String lookupTableName) {
    this.set(CovTermPattern.LOOKUP_TABLE_NAME, lookupTableName);
    return (B) this;
  }

  public B withModelType(CovTermModelType covTermModelType) {
    this.set(CovTermPattern.MODEL_TYPE, covTermModelType);
    return (B) this;
  }

  public B withPriority(Integer priority) {
    this.set(CovTermPattern.PRIORITY, priority);
    return (B) this;
  }

  public B withCoverageColumn(String columnName) {
    this.set(CovTermPattern.COVERAGE_COLUMN, columnName);
    return (B) this;
  }

  public B withCovTermLookup(CovTermLookupBuilder lookup) {
    // The lookup is attached through CovTermLookup's COVTERMPATTERNCODE property, which links the
    // lookup row to this pattern's code.
    addLookupArrayElement(CovTermLookup.COVTERMPATTERNCODE_PROP.get(), lookup);
    return (B) this;
  }

  /**
   * Maps the boolean to the AVAILABLE or UNAVAILABLE typekey before adding one lookup row for the
   * given state and date range.
   */
  public B withCovTermLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    return this.withCovTermLookup(new CovTermLookupBuilder()
        .withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
        .withStartEffectiveDate(startDate)
        .withEndEffectiveDate(endDate)
        .withState(state));
  }

  /**
   * The overloads differ only in which fields are passed as null: this one leaves both the end
   * date and the company code null.
   */
  public B withGrandfatherState(Jurisdiction state) {
    addArrayElement(CovTermPattern.GRANDFATHER_STATES, new CovTermGrandfatherStateBuilder(state, null, null));
    return (B) this;
  }

  public B withGrandfatherState(Jurisdiction state, Date endEffectiveDate) {
    addArrayElement(CovTermPattern.GRANDFATHER_STATES, new CovTermGrandfatherStateBuilder(state, endEffectiveDate, null));
    return (B) this;
  }

  public B withGrandfatherState(Jurisdiction state, Date endEffectiveDate, UWCompanyCode code) {
    addArrayElement(CovTermPattern.GRANDFATHER_STATES, new CovTermGrandfatherStateBuilder(state, endEffectiveDate, code));
    return (B) this;
  }

  /**
   * Its second type argument is the raw ProductModelBuilderBase, so each setter declares its own
   * return type.
   */
  private class CovTermGrandfatherStateBuilder extends ProductModelBuilderBase<CovTermGrandfatherStateInternal, ProductModelBuilderBase> {

    public CovTermGrandfatherStateBuilder(Jurisdiction state, Date endEffectiveDate, UWCompanyCode code) {
      super(CovTermGrandfatherStateInternal.class);

      this.withState(state);
      this.withEndEffectiveDate(endEffectiveDate);
      this.withUWCompanyCode(code);
    }

    public CovTermGrandfatherStateBuilder withState(Jurisdiction state) {
      this.set(CovTermGrandfatherState.STATE, state);
      return this;
    }

    public CovTermGrandfatherStateBuilder withEndEffectiveDate(Date endEffectiveDate) {
      this.set(CovTermGrandfatherState.END_EFFECTIVE_DATE, endEffectiveDate);
      return this;
    }

    public CovTermGrandfatherStateBuilder withUWCompanyCode(UWCompanyCode code) {
      this.set(CovTermGrandfatherState.UW_COMPANY_CODE, code);
      return this;
    }
  }
}
