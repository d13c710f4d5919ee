// Stand-in for the platform's class utility: a class's name without its package.
package gw.lang.reflect;

public final class ClassUtil {
  private ClassUtil() {
  }

  public static String getNameNoPackage(Class<?> cls) {
    return cls.getSimpleName();
  }
}
