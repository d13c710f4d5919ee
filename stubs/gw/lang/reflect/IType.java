// Stand-in for the platform's type: a named type with its type info.
package gw.lang.reflect;

public interface IType {
  String getName();

  String getRelativeName();

  ITypeInfo getTypeInfo();
}
