// Stand-in for the platform's property info: a property's name, owner and value type, and an
// accessor that reads and writes it on an object by name.
package gw.lang.reflect;

public interface IPropertyInfo {
  String getName();

  IType getOwnersType();

  Class<?> getFeatureType();

  default IPropertyAccessor getAccessor() {
    String name = getName();
    return new IPropertyAccessor() {
      public Object getValue(Object target) {
        return ReflectUtil.getProperty(target, name);
      }

      public void setValue(Object target, Object value) {
        ReflectUtil.setProperty(target, name, value);
      }
    };
  }
}
