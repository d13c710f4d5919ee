// Stand-in for the platform's NamedInsured entity: the role of a contact named as insured, with its industry code.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.product.entity.IndustryCode;

public interface NamedInsured extends AccountContactRole {
  EntityTypeReference<NamedInsured> TYPE = new EntityTypeReference<>(NamedInsured.class);
  PropertyReference INDUSTRYCODE_PROP = new PropertyReference(NamedInsured.class, "IndustryCode");

  IndustryCode getIndustryCode();

  void setIndustryCode(IndustryCode industryCode);
}
