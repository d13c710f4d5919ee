// Stand-in for the platform's Java type registry: the type of a Java class by its name.
package gw.lang.reflect.java;

import gw.lang.reflect.IType;
import gw.lang.reflect.JavaType;

public final class JavaTypes {
  private JavaTypes() {
  }

  public static IType STRING() {
    return new JavaType(String.class);
  }
}
