// Stand-in for the platform's keyable bean: the root of every entity.
package gw.pl.persistence.core.entity;

import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.Bean;

public interface KeyableBean extends Bean {
  EntityTypeReference<KeyableBean> TYPE = new EntityTypeReference<>(KeyableBean.class);
  DynamicPropertyReference PUBLICID_DYNPROP = new DynamicPropertyReference(KeyableBean.class, "PublicID");
}
