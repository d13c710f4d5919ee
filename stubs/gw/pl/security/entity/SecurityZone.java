// Stand-in for the platform's SecurityZone entity: a zone that a group's data is secured in.
package gw.pl.security.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface SecurityZone extends KeyableBean {
  EntityTypeReference<SecurityZone> TYPE = new EntityTypeReference<>(SecurityZone.class);
}
