// Stand-in for the platform's type info: finds a type's properties by name.
package gw.lang.reflect;

import java.util.List;

public interface ITypeInfo {
  IPropertyInfo getProperty(CharSequence propName);

  List<? extends IPropertyInfo> getProperties();
}
