// Stand-in for the platform's modifier delegate: the entity that every modifier subtype implements.
package com.elnovio.pc.domain.policy.gen;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ModifierStubI extends KeyableBean {
  EntityTypeReference<ModifierStubI> TYPE = new EntityTypeReference<>(ModifierStubI.class);
}
