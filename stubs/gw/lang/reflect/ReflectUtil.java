// Stand-in for the platform's reflection helper: calls methods, reads and writes properties and
// constructs objects by name through java.lang.reflect.
package gw.lang.reflect;

import gw.pl.persistence.core.Bean;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectUtil {
  private ReflectUtil() {
  }

  public static Object invokeMethod(Object target, String methodName, Object... args) {
    return call(find(target.getClass(), methodName, args, false), target, args);
  }

  public static Object invokeStaticMethod(String className, String methodName, Object[] args) {
    return call(find(load(className), methodName, args, true), null, args);
  }

  public static Object construct(String className, Object... args) {
    for (Constructor<?> c : load(className).getConstructors()) {
      if (fits(c, args)) {
        try {
          return c.newInstance(args);
        } catch (InvocationTargetException e) {
          throw unwrap(e);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalArgumentException("No constructor of " + className + " takes " + args.length + " arguments");
  }

  /** The value of the property: its getter, or for a bean without one its field. */
  public static Object getProperty(Object target, String name) {
    for (String prefix : new String[]{"get", "is"}) {
      try {
        return call(target.getClass().getMethod(prefix + name), target, new Object[0]);
      } catch (NoSuchMethodException e) {
        // try the next prefix
      }
    }
    if (target instanceof Bean) {
      return ((Bean) target).getFieldValue(name);
    }
    throw new IllegalArgumentException("No property " + name + " on " + target.getClass().getName());
  }

  public static void setProperty(Object target, String name, Object value) {
    for (Method m : target.getClass().getMethods()) {
      if (m.getName().equals("set" + name) && fits(m, new Object[]{value})) {
        call(m, target, new Object[]{value});
        return;
      }
    }
    if (target instanceof Bean) {
      ((Bean) target).setFieldValue(name, value);
      return;
    }
    throw new IllegalArgumentException("No writable property " + name + " on " + target.getClass().getName());
  }

  /** The value of a public static field, or of a static getter, of the named class. */
  public static Object getStaticProperty(String className, String name) {
    Class<?> c = load(className);
    try {
      return c.getField(name).get(null);
    } catch (NoSuchFieldException e) {
      return call(find(c, "get" + name, new Object[0], true), null, new Object[0]);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Names resolve only as Java classes through Class.forName, so a type system name such as
   * "entity.Account" fails here with IllegalArgumentException, while the platform's helper looks
   * such names up in its type system.
   */
  static Class<?> load(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("No class " + className, e);
    }
  }

  private static Method find(Class<?> c, String name, Object[] args, boolean isStatic) {
    for (Method m : c.getMethods()) {
      if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) == isStatic && fits(m, args)) {
        return m;
      }
    }
    throw new IllegalArgumentException("No method " + name + " of " + c.getName() + " takes these " + args.length + " arguments");
  }

  private static boolean fits(Executable e, Object[] args) {
    Class<?>[] types = e.getParameterTypes();
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      if (args[i] != null && !box(types[i]).isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }

  private static Class<?> box(Class<?> c) {
    if (!c.isPrimitive()) {
      return c;
    }
    return c == boolean.class ? Boolean.class : c == int.class ? Integer.class : c == long.class ? Long.class : c == double.class ? Double.class : Object.class;
  }

  static Object call(Method m, Object target, Object[] args) {
    try {
      return m.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw unwrap(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static RuntimeException unwrap(InvocationTargetException e) {
    Throwable cause = e.getCause();
    if (cause instanceof RuntimeException) {
      return (RuntimeException) cause;
    }
    if (cause instanceof Error) {
      throw (Error) cause;
    }
    return new IllegalStateException(cause);
  }
}
