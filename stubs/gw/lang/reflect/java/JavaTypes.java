// Stand-in for the platform's Java type registry: the type of a Java class by its name.
package gw.lang.reflect.java;

import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;

public final class JavaTypes {
  private JavaTypes() {
  }

  public static IType STRING() {
    return new IType() {
      public String getName() {
        return String.class.getName();
      }

      public String getRelativeName() {
        return String.class.getSimpleName();
      }

      /** A Java class has no entity properties. */
      public ITypeInfo getTypeInfo() {
        return null;
      }
    };
  }
}
