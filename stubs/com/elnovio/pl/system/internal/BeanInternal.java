// Stand-in for the platform's internal view of a bean: array edits and raw field values, served by
// the generic bean handler.
package com.elnovio.pl.system.internal;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

public interface BeanInternal extends KeyableBean {
  void addArrayElement(IArrayPropertyInfo property, Bean element);

  Object getRawFieldValue(IEntityPropertyInfo property);
}
