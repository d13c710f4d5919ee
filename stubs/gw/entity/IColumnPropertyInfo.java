// Stand-in for the platform's column property info: a field or link of an entity.
package gw.entity;

public interface IColumnPropertyInfo extends IEntityPropertyInfo {
}
