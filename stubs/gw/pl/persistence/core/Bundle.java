// Stand-in for the platform's bundle: the beans created or added in one unit of work; commit()
// stores them in the in-memory database.
package gw.pl.persistence.core;

import com.elnovio.commons.entity.BundleProvider;

import gw.entity.IEntityType;

public interface Bundle extends BundleProvider {
  Bean newBeanInstance(IEntityType type);

  <T extends Bean> T add(T bean);

  void delete(Bean bean);

  Bean loadBean(Key key);

  void commit();
}
