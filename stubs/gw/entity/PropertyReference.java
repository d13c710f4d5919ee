// Stand-in for the platform's typed reference to an entity column or link: get() gives its
// property info; get(type) gives the column of that name on a subtype.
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

  /** The column of this name on the given type, which has it or inherits it (a dynamic property). */
  public IEntityPropertyInfo get(IEntityType type) {
    return (IEntityPropertyInfo) type.getTypeInfo().getProperty(_name);
  }

  String getName() {
    return _name;
  }
}
