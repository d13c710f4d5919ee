// Stand-in for the platform's bean: an entity instance in a bundle, with its key, public ID and
// fields by property name.
package gw.pl.persistence.core;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

public interface Bean {
  Bundle getBundle();

  Key getID();

  String getPublicID();

  void setPublicID(String publicID);

  IEntityType getIntrinsicType();

  void setFieldValue(String name, Object value);

  void setFieldValue(IPropertyInfo property, Object value);

  Object getFieldValue(String name);

  Object getFieldValue(IPropertyInfo property);
}
