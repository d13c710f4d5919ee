// Stand-in for the platform's array property info: an array of an entity, with its element type
// and the link on the element that points back to the owner (null when the array keeps a list).
package gw.entity;

public interface IArrayPropertyInfo extends IEntityPropertyInfo {
  IEntityType getArrayElementType();

  String getForeignKeyName();
}
