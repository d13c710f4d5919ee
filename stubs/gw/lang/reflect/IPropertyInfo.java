// Stand-in for the platform's property info: a property's name, owner and value type.
package gw.lang.reflect;

public interface IPropertyInfo {
  String getName();

  IType getOwnersType();

  Class<?> getFeatureType();
}
