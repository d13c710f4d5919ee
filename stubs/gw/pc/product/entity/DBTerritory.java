// Stand-in for the platform's DBTerritory entity: a territory of a jurisdiction for a line pattern, with its code.
package gw.pc.product.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface DBTerritory extends KeyableBean {
  EntityTypeReference<DBTerritory> TYPE = new EntityTypeReference<>(DBTerritory.class);
  PropertyReference CODE_PROP = new PropertyReference(DBTerritory.class, "Code");
  PropertyReference STATE_PROP = new PropertyReference(DBTerritory.class, "State");
  PropertyReference POLICYLINEPATTERNCODE_PROP = new PropertyReference(DBTerritory.class, "PolicyLinePatternCode");

  String getCode();
}
