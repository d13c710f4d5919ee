// Stand-in for the platform's property accessor: reads and writes the property on an object.
package gw.lang.reflect;

public interface IPropertyAccessor {
  Object getValue(Object target);

  void setValue(Object target, Object value);
}
