/*
 * Builds PriorPolicy entities through chained setters, each recording one property value and
 * returning this builder. The constructor seeds the effective date with the current date. The
 * BigDecimal overloads wrap amounts in the default currency and delegate to the MonetaryAmount
 * setters, so both forms fill the same property.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.util.DateUtil;
import gw.api.util.MonetaryAmounts;
import gw.pc.priorcarrier.entity.PriorPolicy;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;

public class PriorPolicyBuilder extends DataBuilder<PriorPolicy, PriorPolicyBuilder> {
  public PriorPolicyBuilder() {
    super(PriorPolicy.TYPE.get());

    // Ensures a built PriorPolicy has an effective date even if the caller never sets one.
    withEffectiveDate(DateUtil.currentDate());
  }

  /**
   * The effective and expiration dates are dynamic properties looked up against the PriorPolicy
   * type, unlike the plain properties set below.
   */
  public PriorPolicyBuilder withEffectiveDate(Date effectiveDate) {
    set(PriorPolicy.EFFECTIVEDATE_DYNPROP.get(PriorPolicy.TYPE.get()), effectiveDate);
    return this;
  }

  public PriorPolicyBuilder withExpirationDate(Date expirationDate) {
    set(PriorPolicy.EXPIRATIONDATE_DYNPROP.get(PriorPolicy.TYPE.get()), expirationDate);
    return this;
  }

  public PriorPolicyBuilder withPolicyLinePatternCode(String policyLinePatternCode) {
    set(PriorPolicy.POLICYLINEPATTERNCODE_PROP.get(), policyLinePatternCode);
    return this;
  }

  public PriorPolicyBuilder withCarrier(String carrier) {
    set(PriorPolicy.CARRIER_PROP.get(), carrier);
    return this;
  }

  public PriorPolicyBuilder withPolicyNumber(String policyNumber) {
    set(PriorPolicy.POLICYNUMBER_PROP.get(), policyNumber);
    return this;
  }

  /**
   * The int is autoboxed to an Integer before being stored.
   */
  public PriorPolicyBuilder withNumLosses(int numLosses) {
    set(PriorPolicy.NUMLOSSES_PROP.get(), numLosses);
    return this;
  }

  public PriorPolicyBuilder withTotalPremium(MonetaryAmount totalPremium) {
    set(PriorPolicy.TOTALPREMIUM_PROP.get(), totalPremium);
    return this;
  }

  public PriorPolicyBuilder withTotalLosses(MonetaryAmount totalLosses) {
    set(PriorPolicy.TOTALLOSSES_PROP.get(), totalLosses);
    return this;
  }

  public PriorPolicyBuilder withAnnualPremium(MonetaryAmount annualPremium) {
    set(PriorPolicy.ANNUALPREMIUM_PROP.get(), annualPremium);
    return this;
  }

  public PriorPolicyBuilder withExpMod(BigDecimal expMod) {
    set(PriorPolicy.EXPMOD_PROP.get(), expMod);
    return this;
  }

  /**
   * For example, 1000 becomes a MonetaryAmount of 1000 in the default currency, then goes through
   * the MonetaryAmount overload.
   */
  public PriorPolicyBuilder withTotalPremium(BigDecimal totalPremium) {
    return withTotalPremium(MonetaryAmounts.ofDefaultCurrency(totalPremium));
  }

  public PriorPolicyBuilder withTotalLosses(BigDecimal totalLosses) {
    return withTotalLosses(MonetaryAmounts.ofDefaultCurrency(totalLosses));
  }

  public PriorPolicyBuilder withAnnualPremium(BigDecimal annualPremium) {
    return withAnnualPremium(MonetaryAmounts.ofDefaultCurrency(annualPremium));
  }
}
