// Stand-in for the platform's PriorPolicy entity: a policy the insured held with a prior carrier.
package gw.pc.priorcarrier.entity;

import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PriorPolicy extends KeyableBean {
  EntityTypeReference<PriorPolicy> TYPE = new EntityTypeReference<>(PriorPolicy.class);
  DynamicPropertyReference EFFECTIVEDATE_DYNPROP = new DynamicPropertyReference(PriorPolicy.class, "EffectiveDate");
  DynamicPropertyReference EXPIRATIONDATE_DYNPROP = new DynamicPropertyReference(PriorPolicy.class, "ExpirationDate");
  PropertyReference POLICYLINEPATTERNCODE_PROP = new PropertyReference(PriorPolicy.class, "PolicyLinePatternCode");
  PropertyReference CARRIER_PROP = new PropertyReference(PriorPolicy.class, "Carrier");
  PropertyReference POLICYNUMBER_PROP = new PropertyReference(PriorPolicy.class, "PolicyNumber");
  PropertyReference NUMLOSSES_PROP = new PropertyReference(PriorPolicy.class, "NumLosses");
  PropertyReference TOTALPREMIUM_PROP = new PropertyReference(PriorPolicy.class, "TotalPremium");
  PropertyReference TOTALLOSSES_PROP = new PropertyReference(PriorPolicy.class, "TotalLosses");
  PropertyReference ANNUALPREMIUM_PROP = new PropertyReference(PriorPolicy.class, "AnnualPremium");
  PropertyReference EXPMOD_PROP = new PropertyReference(PriorPolicy.class, "ExpMod");
}
