/*
 * Sets up clause patterns in the product model through chained setters, each of which records a
 * value and returns the builder typed as the concrete subclass B. Covariance term builders and
 * grandfather-state builders are added as array elements, so repeated calls add further entries. A
 * populator registered in the constructor runs against the built pattern and its builder context.
 * It rejects a pattern with no owning entity type and sets up lookup table info when the context
 * bundle holds no lookups for the pattern.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ClauseGrandfatherStateInternal;
import com.elnovio.pc.api.productmodel.ClausePatternInternal;
import com.elnovio.pc.api.productmodel.CovTermPatternInternal;

import gw.api.productmodel.ClauseGrandfatherState;
import gw.api.productmodel.ClausePattern;
import gw.pc.policy.typekey.ExistenceType;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pc.productmodel.typekey.ReferenceDateByType;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

/**
 * B is the concrete subclass, so the unchecked (B) this casts let chained calls keep the
 * subclass's own methods available.
 */
public abstract class ClausePatternBuilder<T extends ClausePatternInternal, B extends ClausePatternBuilder>
    extends ProductModelBuilderBase<T, B> {

  public ClausePatternBuilder(Class<T> cls) {
    super(cls);

    // Registered with Integer.MAX_VALUE as its first argument, the largest int value, and given
    // the pattern that is being built along with the builder context.
    addPopulator(Integer.MAX_VALUE,
        new ProductModelPopulator<ClausePatternInternal>() {
          @Override
          public void execute(ClausePatternInternal pattern,
              ProductModelBuilderContext context) {

            // A subclass or caller has to set the owning entity type before the build, or this
            // populator throws IllegalStateException.
            if (pattern.getOwningEntityType() == null) {
              throw new IllegalStateException(
                  "You need to specify the owning entity type");
            }

            // Lookup table info is set up only when the bundle holds no lookups for this pattern.
            // If lookups were already added, for example through a lookup builder, they are left
            // as they are.
            if (pattern.countClausePatternLookups(context.getBundle()) == 0) {
              pattern.initializeLookupTableInfo(null, context.getBundle());
            }
          }
        });
  }

  /**
   * Uses one string for the public ID, ref code and name, so a single call such as withCode("X")
   * sets all three to "X". Any later withName or withRefCode call replaces only that field.
   */
  public B withCode(String code) {
    withPublicId(code);
    withRefCode(code);
    withName(code);
    return (B) this;
  }

  public B withRefCode(String refCode) {
    set(ClausePattern.REF_CODE, refCode);
    return (B) this;
  }

  public B withName(String name) {
    set(ClausePattern.NAME, name);
    return (B) this;
  }

  public B withDescription(String description) {
    set(ClausePattern.DESCRIPTION, description);
    return (B) this;
  }

  public B withPriority(int priority) {
    set(ClausePattern.PRIORITY, priority);
    return (B) this;
  }

  public B withLookupTableName(String lookupTableName) {
    set(ClausePattern.LOOKUP_TABLE_NAME, lookupTableName);
    return (B) this;
  }

  /**
   * Each call appends the term builder to the pattern's covariance term array rather than
   * replacing it.
   */
  public <CT extends CovTermPatternInternal, CB extends CovTermPatternBuilder> B withCovTerm(
      CovTermPatternBuilder<CT, CB> covTermPatternBuilder) {
    addArrayElement(ClausePattern.COV_TERM_PATTERNS, covTermPatternBuilder);
    return (B) this;
  }

  public B withInitializeScript(String script) {
    set(ClausePattern.INITIALIZE_SCRIPT, script);
    return (B) this;
  }

  public B withExistenceType(ExistenceType exist) {
    set(ClausePattern.EXISTENCE_TYPE, exist);
    return (B) this;
  }

  public B withExistenceScript(String script) {
    set(ClausePattern.EXISTENCE_SCRIPT, script);
    return (B) this;
  }

  public B withAvailabilityScript(String script) {
    set(ClausePattern.AVAILABILITY_SCRIPT, script);
    return (B) this;
  }

  public B withOnRemovalScript(String onRemoveScript) {
    set(ClausePattern.ON_REMOVAL_SCRIPT, onRemoveScript);
    return (B) this;
  }

  public B withReferenceDateByType(ReferenceDateByType referenceDateByType) {
    set(ClausePattern.REF_DATE_BY_TYPE, referenceDateByType);
    return (B) this;
  }

  public B withDisableInNewOfferings(Boolean disable) {
    set(ClausePattern.DISABLE_IN_NEW_OFFERINGS, disable);
    return (B) this;
  }

  /**
   * A shortcut that sets the existence type to TC_REQUIRED. A later withExistenceType call
   * overrides it.
   */
  public B isRequired() {
    withExistenceType(ExistenceType.TC_REQUIRED.get());
    return (B) this;
  }

  /**
   * Each overload appends a new grandfather-state entry, so calling it for two jurisdictions gives
   * two entries. When the end date or underwriting company code is not passed, that field is set
   * to null.
   */
  public B withGrandfatherState(Jurisdiction state) {
    addArrayElement(ClausePattern.GRANDFATHER_STATES,
        new ClauseGrandfatherStateBuilder(state, null, null));
    return (B) this;
  }

  public B withGrandfatherState(Jurisdiction state, Date endEffectiveDate) {
    addArrayElement(ClausePattern.GRANDFATHER_STATES,
        new ClauseGrandfatherStateBuilder(state, endEffectiveDate, null));
    return (B) this;
  }

  public B withGrandfatherState(Jurisdiction state, Date endEffectiveDate,
      UWCompanyCode code) {
    addArrayElement(ClausePattern.GRANDFATHER_STATES,
        new ClauseGrandfatherStateBuilder(state, endEffectiveDate, code));
    return (B) this;
  }

  /**
   * Builds a single grandfather-state element. The constructor sets all three fields even when
   * they are null, so an omitted field is stored as an explicit null.
   */
  private class ClauseGrandfatherStateBuilder
      extends ProductModelBuilderBase<ClauseGrandfatherStateInternal, ProductModelBuilderBase> {
    public ClauseGrandfatherStateBuilder(Jurisdiction state,
        Date endEffectiveDate, UWCompanyCode code) {
      super(ClauseGrandfatherStateInternal.class);
      withState(state);
      withEndEffectiveDate(endEffectiveDate);
      withUWCompanyCode(code);
    }

    public ClauseGrandfatherStateBuilder withState(Jurisdiction state) {
      set(ClauseGrandfatherState.STATE, state);
      return this;
    }

    public ClauseGrandfatherStateBuilder withEndEffectiveDate(
        Date endEffectiveDate) {
      set(ClauseGrandfatherState.END_EFFECTIVE_DATE, endEffectiveDate);
      return this;
    }

    public ClauseGrandfatherStateBuilder withUWCompanyCode(UWCompanyCode code) {
      set(ClauseGrandfatherState.UW_COMPANY_CODE, code);
      return this;
    }
  }
}
