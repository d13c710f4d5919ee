/*
 * Builds direct cov term patterns, whose values are numbers bounded by limit rows and not choices
 * from a list. The constructor points the pattern at the test lookup table and sets the value type
 * to "other". The BigDecimal overloads of withLimits replace any earlier limits, switch the value
 * type to "money" and create a USD limits row. A default value cannot be set directly and has to
 * come through the limits.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.DirectCovTermPatternInternal;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;
import com.elnovio.pc.system.locale.PCDisplayKeys;

import gw.pc.policy.typekey.CovTermModelVal;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * Builder for DirectCovTermPattern.
 */
public class DirectCovTermPatternBuilder
    extends CovTermPatternBuilder<DirectCovTermPatternInternal, DirectCovTermPatternBuilder> {

  /**
   * Creates a new instance of DirectCovTermPattern with the lookup table name TestOnlyCovTerm and the value type "other".
   */
  public DirectCovTermPatternBuilder() {
    super(DirectCovTermPatternInternal.class);
    // Defaults that let a pattern be built without further calls; withLimits later changes the
    // value type.
    withLookupTableName(LookupTableNameConstants.TestOnlyCovTerm.getName());
    withValueType(CovTermModelVal.getTypeKey("other"));
  }

  @Override
  public String getCovTermPrefix() {
    return "Direct";
  }

  /**
   * Adds a limits row as given and does not remove earlier rows or change the value type.
   */
  public DirectCovTermPatternBuilder withLimits(CovTermLimitsBuilder parameters) {
    addArrayElement(DirectCovTermPatternInternal.LIMITS, parameters);
    return this;
  }

  public DirectCovTermPatternBuilder withLimitsDefaultValue(BigDecimal defaultValue) {
    // Sets only a default value, leaving min and max unset.
    return withLimits(null, null, defaultValue);
  }

  public DirectCovTermPatternBuilder withLimits(BigDecimal min, BigDecimal max) {
    return withLimits(min, max, null);
  }

  /**
   * Any earlier limits populator is removed first, so a second call replaces the first. For
   * example, withLimits(100, 500) gives a money-valued pattern with one USD row of min 100 and max
   * 500 and no default.
   */
  public DirectCovTermPatternBuilder withLimits(BigDecimal min, BigDecimal max, BigDecimal defaultValue) {
    if (getPopulator(DirectCovTermPatternInternal.LIMITS.getName()) != null) {
      removePopulator(DirectCovTermPatternInternal.LIMITS.getName());
    }
    withValueType(CovTermModelVal.getTypeKey("money"));
    CovTermLimitsBuilder limitsBuilder = new CovTermLimitsBuilder().withCurrency(Currency.getTypeKey("usd"));
    // Null arguments are skipped, so the matching limit field stays unset.
    if (min != null) {
      limitsBuilder.withMin(min);
    }
    if (max != null) {
      limitsBuilder.withMax(max);
    }
    if (defaultValue != null) {
      limitsBuilder.withDefaultValue(defaultValue);
    }
    return withLimits(limitsBuilder);
  }

  /**
   * Always throws, because this term type keeps its default in the limits row; use
   * withLimitsDefaultValue or the three-argument withLimits instead.
   */
  @Override
  @Deprecated
  public DirectCovTermPatternBuilder withDefaultValue(String defaultValue) {
    // Direct coverage terms take their default value from the CovTermLimits instead
    throw new IllegalStateException(PCDisplayKeys.Java_Error_Invalid_Field.localize());
  }

  public DirectCovTermPatternBuilder withValueType(CovTermModelVal valueType) {
    set(DirectCovTermPatternInternal.VALUE_TYPE, valueType);
    return this;
  }

}
