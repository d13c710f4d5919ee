// Stand-in for the platform's typed reference to an entity type: get() gives the type,
// newInstance(bundle) a new instance of the entity in that bundle (or in an owner bean's bundle).
package gw.entity;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

public class EntityTypeReference<T> {
  private final Class<T> _entityClass;

  public EntityTypeReference(Class<T> entityClass) {
    _entityClass = entityClass;
  }

  public IEntityType get() {
    return EntityType.of(_entityClass);
  }

  @SuppressWarnings("unchecked")
  public T newInstance(Bundle bundle) {
    return (T) bundle.newBeanInstance(get());
  }

  /** A new instance in the bundle of the bean it will belong to. */
  public T newInstance(Bean owner) {
    return newInstance(owner.getBundle());
  }
}
