// Stand-in for the platform's entity type: the type of one entity interface.
package gw.entity;

import gw.lang.reflect.IType;

public interface IEntityType extends IType {
  Class<?> getBackingClass();

  boolean isAssignableFrom(IEntityType other);
}
