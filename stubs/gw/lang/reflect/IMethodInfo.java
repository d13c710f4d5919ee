// Stand-in for the platform's method info: a method of a type, called through its call handler.
package gw.lang.reflect;

import java.lang.reflect.Method;

public interface IMethodInfo {
  IMethodCallHandler getCallHandler();

  /** The public method of the class with this name and these parameter types; null when none. */
  static IMethodInfo of(Class<?> c, CharSequence name, IType... params) {
    for (Method m : c.getMethods()) {
      if (m.getName().equals(name.toString()) && m.getParameterCount() == params.length) {
        boolean same = true;
        for (int i = 0; i < params.length; i++) {
          same &= m.getParameterTypes()[i] == params[i].getBackingClass();
        }
        if (same) {
          return () -> (target, args) -> ReflectUtil.call(m, target, args);
        }
      }
    }
    return null;
  }
}
