/*
 * Writes one property of a bean with one value through setFieldValue each time it is executed;
 * both the property and the value are fixed at construction.
 */
package gw.api.builder;

import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public class ValuePropertyPopulator<T extends Bean> implements BeanPopulator<T> {

  private IEntityPropertyInfo _property;
  private Object _value;

  public ValuePropertyPopulator(IEntityPropertyInfo property, Object value) {
    _property = property;
    _value = value;
  }

  public void execute(T bean) {
      bean.setFieldValue(_property,  _value);
  }


}
