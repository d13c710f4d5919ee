// Stand-in for the platform's type info: finds a type's properties and methods by name.
package gw.lang.reflect;

import java.util.List;

public interface ITypeInfo {
  IPropertyInfo getProperty(CharSequence propName);

  List<? extends IPropertyInfo> getProperties();

  /** The method with this name and these parameter types; null when none. */
  IMethodInfo getMethod(CharSequence methodName, IType... params);
}
