// Stand-in for the platform's LicensedState entity: a state (and product) a UW company is licensed
// in from an effective date, with its hazard segment and price factor.
package gw.pc.policy.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface LicensedState extends KeyableBean {
  EntityTypeReference<LicensedState> TYPE = new EntityTypeReference<>(LicensedState.class);
  PropertyReference STATE_PROP = new PropertyReference(LicensedState.class, "State");
  PropertyReference EFFECTIVEDATE_PROP = new PropertyReference(LicensedState.class, "EffectiveDate");
  PropertyReference SEGMENT_PROP = new PropertyReference(LicensedState.class, "Segment");
  PropertyReference PRICEFACTOR_PROP = new PropertyReference(LicensedState.class, "PriceFactor");
  PropertyReference UWCOMPANY_PROP = new PropertyReference(LicensedState.class, "UWCompany");
  PropertyReference PRODUCTCODE_PROP = new PropertyReference(LicensedState.class, "ProductCode");
}
