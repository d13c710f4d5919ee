// Stand-in for the platform's IndustryCode entity: a classification code of a domain (SIC, NAICS
// ...), in effect between two dates.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

public interface IndustryCode extends KeyableBean {
  EntityTypeReference<IndustryCode> TYPE = new EntityTypeReference<>(IndustryCode.class);
  PropertyReference CODE_PROP = new PropertyReference(IndustryCode.class, "Code");
  PropertyReference DOMAIN_PROP = new PropertyReference(IndustryCode.class, "Domain");
  PropertyReference CLASSIFICATION_PROP = new PropertyReference(IndustryCode.class, "Classification");
  PropertyReference EFFECTIVEDATE_PROP = new PropertyReference(IndustryCode.class, "EffectiveDate");
  PropertyReference EXPIRATIONDATE_PROP = new PropertyReference(IndustryCode.class, "ExpirationDate");

  Date getEffectiveDate();

  Date getExpirationDate();
}
