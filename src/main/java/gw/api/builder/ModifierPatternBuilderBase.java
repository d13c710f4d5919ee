/*
 * Fluent base builder for product-model modifier patterns, where subclasses choose the pattern
 * type T and their own builder type B. Every setter returns this cast to B, so chained calls keep
 * the subclass type. The constructor seeds the identifying fields from one generated code and
 * defaults the data type to rate. The other methods pass values to set, or nested builders to
 * addArrayElement, under ModifierPatternBase keys; grandfather states come from a private inner
 * builder.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ModifierGrandfatherStateInternal;
import com.elnovio.pc.domain.policy.gen.ModifierStubI;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.ModifierGrandfatherState;
import gw.api.productmodel.ModifierPatternBase;
import gw.api.productmodel.ProductModelDisplayKey;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pc.policy.typekey.ModifierDataType;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.math.BigDecimal;
import java.util.Date;

public abstract class ModifierPatternBuilderBase<T extends ModifierPatternBase, B extends ModifierPatternBuilderBase> extends ProductModelBuilderBase<T, B> {
  private static final String TEST_MODIFIER_PATTERN = "ModifierPattern";
  
  /**
   * Because withName and withDescription run here, the abstract getNameField and
   * getDescriptionField are called during superclass construction, before subclass field
   * initializers have run, so implementations must not rely on subclass instance fields.
   */
  public ModifierPatternBuilderBase(Class<? extends T> skeletonClass) {
    super(skeletonClass);

    // One generated value, "ModifierPattern" followed by a fresh id from PublicIdGenerator,
    // becomes the public id, ref code, name and description, so each new builder gets distinct
    // identifiers unless a caller overrides them.
    final String code = genModifierPatternName();
    withPublicId(code);
    withRefCode(code);
    withName(code);
    withDescription(code);

    // Rate is only the starting data type; asBooleanModifier, asDateModifier, asTypekeyModifier or
    // withModifierDataType later set the same MODIFIER_DATA_TYPE key again.
    asRateModifier();
  }

  private static String genModifierPatternName() {
    return TEST_MODIFIER_PATTERN + PublicIdGenerator.instance().generateId();
  }

  public B withRefCode(String code) {
    set(ModifierPatternBase.REF_CODE, code);
    // This unchecked cast holds only when B is the runtime class of this builder; because of
    // erasure, a wrong B fails with ClassCastException at the caller's use of the result, not
    // here.
    return (B) this;
  }

  public B withName(String name) {
    set(getNameField(), name);
    return (B) this;
  }

  public B withDescription(String desc) {
    set(getDescriptionField(), desc);
    return (B) this;
  }

  /**
   * Both display-key hooks are needed as early as the constructor, which stores the generated name
   * and description under the keys they return.
   */
  protected abstract ProductModelDisplayKey<T> getNameField();

  protected abstract ProductModelDisplayKey<T> getDescriptionField();

  public B withDefaultMinimum(BigDecimal min) {
    set(ModifierPatternBase.DEFAULT_MINIMUM, min);
    return (B) this;
  }

  public B withDefaultMaximum(BigDecimal max) {
    set(ModifierPatternBase.DEFAULT_MAXIMUM, max);
    return (B) this;
  }

  public B withDisplayRange(boolean display) {
    set(ModifierPatternBase.DISPLAY_RANGE, display);
    return (B) this;
  }

  public B withDisplayJustification(boolean display) {
    set(ModifierPatternBase.DISPLAY_JUSTIFICATION, display);
    return (B) this;
  }

  public B withPriority(int priority) {
    set(ModifierPatternBase.PRIORITY, priority);
    return (B) this;
  }

  public B withDisplayEligibility(boolean display) {
    set(ModifierPatternBase.DISPLAY_ELIGIBILITY, display);
    return (B) this;
  }

  public B withDisplayValueFinal(boolean display) {
    set(ModifierPatternBase.DISPLAY_VALUE_FINAL, display);
    return (B) this;
  }

  public B withModifierDataType(ModifierDataType type) {
    set(ModifierPatternBase.MODIFIER_DATA_TYPE, type);
    return (B) this;
  }

  public B asBooleanModifier() {
    return withModifierDataType(ModifierDataType.TC_BOOLEAN.get());
  }

  public B asDateModifier() {
    return withModifierDataType(ModifierDataType.TC_DATE.get());
  }

  public B asRateModifier() {
    return withModifierDataType(ModifierDataType.TC_RATE.get());
  }

  public B asTypekeyModifier() {
    return withModifierDataType(ModifierDataType.TC_TYPEKEY.get());
  }

  public B withTypeList(String typeList) {
    set(ModifierPatternBase.TYPE_LIST, typeList);
    return (B) this;
  }

  public B withScheduleRate(boolean scheduleCredit) {
    set(ModifierPatternBase.SCHEDULE_RATE, scheduleCredit);
    return (B) this;
  }

  /**
   * The nested builder itself is handed to addArrayElement under MIN_MAX_LOOKUPS; this method does
   * not build it.
   */
  public B withMinMaxLookup(ModifierMinMaxLookupBuilder minMaxLookup) {
    addArrayElement(ModifierPatternBase.MIN_MAX_LOOKUPS, minMaxLookup);
    return (B) this;
  }

  public B withLookupTableName(String tableName) {
    set(ModifierPatternBase.LOOKUP_TABLE_NAME, tableName);
    return (B) this;
  }

  /**
   * Resolves the name through TypeSystem.getByRelativeName, and an unknown name becomes an
   * IllegalArgumentException. A type that resolves but is not an IEntityType fails the cast with
   * ClassCastException. Validation and storage happen in the IEntityType overload.
   */
  public B withModifierSubtype(String typeName) {
    IEntityType type;
    try {
      type = (IEntityType) TypeSystem.getByRelativeName(typeName);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Type \"" + typeName + "\" is not valid");
    }
    return withModifierSubtype(type);
  }

  public B withModifierSubtype(IEntityType subtype) {
    // Only subtypes assignable to the ModifierStubI type pass, and what is stored is the relative
    // name string, not the type object.
    if (!ModifierStubI.TYPE.get().isAssignableFrom(subtype)) {
      throw new IllegalArgumentException("Type \"" + subtype + "\" does not implement the Modifier delegate");
    }
    set(ModifierPatternBase.MODIFIER_SUBTYPE, subtype.getRelativeName());
    return (B) this;
  }

  /**
   * Sets both the rate data type and SCHEDULE_RATE to true, whereas withScheduleRate leaves the
   * data type alone.
   */
  public B asScheduleRate() {
    asRateModifier();
    set(ModifierPatternBase.SCHEDULE_RATE, true);
    return (B) this;
  }

  public B withAvailabilityScript(String script) {
    set(ModifierPatternBase.AVAILABILITY_SCRIPT, script);
    return (B) this;
  }

  /**
   * The three overloads differ only in passing null for the end effective date and company code
   * they omit; each call hands a new nested builder to addArrayElement.
   */
  public B withGrandfatherState(Jurisdiction state) {
    addArrayElement(ModifierPatternBase.GRANDFATHER_STATES, new ModifierGrandfatherStateBuilder(state, null, null));
    return (B) this;
  }

  public B withGrandfatherState(Jurisdiction state, Date endEffectiveDate) {
    addArrayElement(ModifierPatternBase.GRANDFATHER_STATES, new ModifierGrandfatherStateBuilder(state, endEffectiveDate, null));
    return (B) this;
  }

  public B withGrandfatherState(Jurisdiction state, Date endEffectiveDate, UWCompanyCode code) {
    addArrayElement(ModifierPatternBase.GRANDFATHER_STATES, new ModifierGrandfatherStateBuilder(state, endEffectiveDate, code));
    return (B) this;
  }

  /**
   * Inner builder for one grandfather state; its constructor applies all three values, nulls
   * included, through setters that return this.
   */
  private class ModifierGrandfatherStateBuilder extends ProductModelBuilderBase<ModifierGrandfatherStateInternal, ProductModelBuilderBase> {
    public ModifierGrandfatherStateBuilder(Jurisdiction state, Date endEffectiveDate, UWCompanyCode code) {
      super(ModifierGrandfatherStateInternal.class);
      withState(state);
      withEndEffectiveDate(endEffectiveDate);
      withUWCompanyCode(code);
    }

    public ModifierGrandfatherStateBuilder withState(Jurisdiction state) {
      set(ModifierGrandfatherState.STATE, state);
      return this;
    }

    public ModifierGrandfatherStateBuilder withEndEffectiveDate(Date endEffectiveDate) {
      set(ModifierGrandfatherState.END_EFFECTIVE_DATE, endEffectiveDate);
      return this;
    }

    public ModifierGrandfatherStateBuilder withUWCompanyCode(UWCompanyCode code) {
      set(ModifierGrandfatherState.UW_COMPANY_CODE, code);
      return this;
    }
  }
}
