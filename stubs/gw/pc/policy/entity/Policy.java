// Stand-in for the platform's Policy entity (only what the user-role assignment builders need).
package gw.pc.policy.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Policy extends KeyableBean {
  EntityTypeReference<Policy> TYPE = new EntityTypeReference<>(Policy.class);
}
