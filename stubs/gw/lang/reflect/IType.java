// Stand-in for the platform's type: a named type with its type info.
package gw.lang.reflect;

public interface IType {
  String getName();

  String getRelativeName();

  ITypeInfo getTypeInfo();

  /** The Java class or interface behind the type. */
  Class<?> getBackingClass();

  default boolean isAssignableFrom(IType other) {
    return getBackingClass().isAssignableFrom(other.getBackingClass());
  }
}
