// Stand-in for the platform's typed reference to an entity array: get() gives its array property
// info. The element type and the element's link back to the owner are declared here.
package gw.entity;

public class ArrayPropertyReference {
  private final Class<?> _owner;
  private final String _name;
  private final Class<?> _elementClass;
  private final String _foreignKey;

  public ArrayPropertyReference(Class<?> owner, String name, Class<?> elementClass, String foreignKey) {
    _owner = owner;
    _name = name;
    _elementClass = elementClass;
    _foreignKey = foreignKey;
  }

  public IArrayPropertyInfo get() {
    return (IArrayPropertyInfo) EntityType.of(_owner).getTypeInfo().getProperty(_name);
  }

  String getName() {
    return _name;
  }

  Class<?> getElementClass() {
    return _elementClass;
  }

  String getForeignKey() {
    return _foreignKey;
  }
}
