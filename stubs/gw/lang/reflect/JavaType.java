// Stand-in for the platform's type of a plain Java class: its properties are its getter/setter
// pairs and its methods its public methods.
package gw.lang.reflect;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class JavaType implements IType, ITypeInfo {
  private final Class<?> _class;

  public JavaType(Class<?> javaClass) {
    _class = javaClass;
  }

  public Class<?> getBackingClass() {
    return _class;
  }

  public String getName() {
    return _class.getName();
  }

  public String getRelativeName() {
    return _class.getSimpleName();
  }

  public ITypeInfo getTypeInfo() {
    return this;
  }

  public IPropertyInfo getProperty(CharSequence propName) {
    for (IPropertyInfo p : getProperties()) {
      if (p.getName().equals(propName.toString())) {
        return p;
      }
    }
    return null;
  }

  public List<? extends IPropertyInfo> getProperties() {
    List<IPropertyInfo> result = new ArrayList<>();
    for (Method m : _class.getMethods()) {
      // Only get-prefixed getters become properties, so an isX getter is missing here, unlike the
      // platform's type info for Java classes, which lists it.
      if (m.getName().startsWith("get") && m.getName().length() > 3 && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
        String name = m.getName().substring(3);
        result.add(new IPropertyInfo() {
          public String getName() {
            return name;
          }

          public IType getOwnersType() {
            return JavaType.this;
          }
        });
      }
    }
    return result;
  }

  public IMethodInfo getMethod(CharSequence name, IType... params) {
    return IMethodInfo.of(_class, name, params);
  }
}
