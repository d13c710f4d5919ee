// Stand-in for the platform's test harness property populator: sets one property of the bean, or adds
// elements to one array property, from plain values or from value generators (other builders
// among them), which are run in the bean's bundle with the bean as parent.
package com.elnovio.testharness.databuilder.populator;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.testharness.databuilder.BuilderContextImpl;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.ValueGenerator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.ArrayList;
import java.util.List;

public class EntityPropertyPopulator<T extends Bean> implements BeanPopulator<T> {
  private final IPropertyInfo _property;
  private final List<Object> _values = new ArrayList<>();

  public EntityPropertyPopulator(IPropertyInfo property, Object value) {
    _property = property;
    if (value != null || !(property instanceof IArrayPropertyInfo)) {
      _values.add(value);
    }
  }

  public void addArrayElement(Object element) {
    _values.add(element);
  }

  public void execute(T bean) {
    for (Object value : _values) {
      if (value instanceof DataBuilder && _property instanceof IArrayPropertyInfo) {
        // The element's builder links it to the bean itself, before the element's populators run.
        ((DataBuilder<?, ?>) value).create(new BuilderContextImpl(bean.getBundle(), bean, (IArrayPropertyInfo) _property));
        continue;
      }
      Object resolved = value instanceof ValueGenerator
          ? ((ValueGenerator<?>) value).create(new BuilderContextImpl(bean.getBundle(), bean)) : value;
      if (_property instanceof IArrayPropertyInfo) {
        InternalMethods.asBeanInternal(bean).addArrayElement((IArrayPropertyInfo) _property, (Bean) resolved);
      } else {
        bean.setFieldValue(_property, resolved);
      }
    }
  }
}
