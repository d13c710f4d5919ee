// Stand-in for the platform's TerritoryCode entity: a territory code of a policy line.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface TerritoryCode extends KeyableBean {
  EntityTypeReference<TerritoryCode> TYPE = new EntityTypeReference<>(TerritoryCode.class);
  PropertyReference CODE_PROP = new PropertyReference(TerritoryCode.class, "Code");
  PropertyReference POLICYLINEPATTERNCODE_PROP = new PropertyReference(TerritoryCode.class, "PolicyLinePatternCode");
}
