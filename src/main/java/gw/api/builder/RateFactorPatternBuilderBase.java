/*
 * Holds the setters shared by rate factor pattern builders. Each one records a property and
 * returns the builder typed as the subclass B, so chains keep the subclass type. The constructor
 * gives every new pattern a generated identifier, used as both public id and ref code, so patterns
 * built side by side don't collide unless a caller overrides those values.
 */
package gw.api.builder;

import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.RateFactorPatternBase;
import gw.pc.policy.typekey.RateFactorType;

import java.math.BigDecimal;

public class RateFactorPatternBuilderBase<T extends RateFactorPatternBase, B extends RateFactorPatternBuilderBase> extends ProductModelBuilderBase<T, B> {

  private static final String TEST_RATE_FACTOR_PATTERN = "RateFactorPattern";
  /**
   * Yields the "RateFactorPattern" prefix followed by a fresh id from PublicIdGenerator.
   */
  private static String genModifierPatternName() {
    return TEST_RATE_FACTOR_PATTERN + PublicIdGenerator.instance().generateId();
  }

  /**
   * The same generated code goes to both the public id and the ref code, so they match until one
   * is overridden with its own setter.
   */
  public RateFactorPatternBuilderBase(Class<T> skeletonClass) {
    super(skeletonClass);
    String code = genModifierPatternName();
    withPublicId(code);
    withRefCode(code);
  }

  public B withRefCode( String code ) {
    set(RateFactorPatternBase.REF_CODE, code);
    // The unchecked cast to B holds when the subclass declares itself as B, as
    // RateFactorPatternBuilder does.
    return (B) this ;
  }

  public B withDefaultMaximum(BigDecimal max) {
    set(RateFactorPatternBase.DEFAULT_MAXIMUM, max);
    return (B) this ;
  }

  public B withDefaultMinimum(BigDecimal min) {
    set(RateFactorPatternBase.DEFAULT_MINIMUM, min);
    return (B) this ;
  }

  public B withRateFactorType(RateFactorType type) {
    set(RateFactorPatternBase.RATE_FACTOR_TYPE, type);
    return (B) this;
  }

  /**
   * Unlike the single-valued setters, this one appends another min/max lookup element on every
   * call.
   */
  public B withRateFactorMinMaxLookup(RateFactorMinMaxLookupBuilder lookupBuilder) {
    // each call adds another min/max lookup element
    addArrayElement(RateFactorPatternBase.MIN_MAX_LOOKUPS, lookupBuilder);
    return (B) this;
  }

  public B withLookupTableName(String name) {
    set(RateFactorPatternBase.LOOKUP_TABLE_NAME, name);
    return (B) this;
  }

  public B withAvailabilityScript(String script) {
    set(RateFactorPatternBase.AVAILABILITY_SCRIPT, script);
    return (B) this;
  }

  public B withPriority(int priority) {
    set(RateFactorPatternBase.PRIORITY,priority);
    return (B) this;
  }
}
