// Stand-in for the platform's RateBook entity: a book of rate tables that rating uses.
package gw.pc.rating.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface RateBook extends KeyableBean {
  EntityTypeReference<RateBook> TYPE = new EntityTypeReference<>(RateBook.class);
}
