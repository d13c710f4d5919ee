// Stand-in for the platform's FormPatternCoverableProperty entity: a coverable property, by name and data type, that a form pattern reads.
package gw.pc.form.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface FormPatternCoverableProperty extends KeyableBean {
  EntityTypeReference<FormPatternCoverableProperty> TYPE = new EntityTypeReference<>(FormPatternCoverableProperty.class);
  PropertyReference NAME_PROP = new PropertyReference(FormPatternCoverableProperty.class, "Name");
  PropertyReference DATATYPE_PROP = new PropertyReference(FormPatternCoverableProperty.class, "DataType");
}
