// Stand-in for the platform's reference to a property that a delegate declares for every entity
// type implementing it: getProperty(type), or get(type), gives the property of that type.
package gw.entity;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

public class DynamicPropertyReference extends PropertyReference {
  public DynamicPropertyReference(Class<?> delegate, String name) {
    super(delegate, name);
  }

  public IPropertyInfo getProperty(IType type) {
    return type.getTypeInfo().getProperty(getName());
  }

  public IPropertyInfo get(IType type) {
    return getProperty(type);
  }
}
