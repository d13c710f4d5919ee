// Stand-in for the platform's property info: a property's name and owner, and an
// accessor that reads and writes it on an object by name.
package gw.lang.reflect;

public interface IPropertyInfo {
  String getName();

  IType getOwnersType();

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
