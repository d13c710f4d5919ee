// Stand-in for the platform's typed reference to an entity column or link: get() gives its
// property info.
package gw.entity;

public class PropertyReference {
  private final Class<?> _owner;
  private final String _name;

  public PropertyReference(Class<?> owner, String name) {
    _owner = owner;
    _name = name;
  }

  public IEntityPropertyInfo get() {
    return (IEntityPropertyInfo) EntityType.of(_owner).getTypeInfo().getProperty(_name);
  }

  String getName() {
    return _name;
  }
}
