// Stand-in for the platform's bundle: the beans created or added in one unit of work; commit()
// stores them in the in-memory database.
package gw.pl.persistence.core;

import gw.entity.IEntityType;

public interface Bundle {
  Bean newBeanInstance(IEntityType type);

  <T extends Bean> T add(T bean);

  void delete(Bean bean);

  Bean loadBean(Key key);

  void commit();
}
