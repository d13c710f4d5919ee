/*
 * Sets a single-valued property of the bean being populated, matched by the property's name, to
 * the bean most recently created by another builder.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;

public class BuilderPropertyPopulator<T extends Bean> implements BeanPopulator<T> {
  private IPropertyInfo property;
  private DataBuilder builder;

  public BuilderPropertyPopulator(IPropertyInfo property, DataBuilder builder) {
    this.property = property;
    this.builder = builder;
  }

  /**
   * Throws instead of writing null when the other builder has not yet created its bean.
   */
  public void execute(T bean) {
    Bean value = builder.getLastCreatedBean();
    if (value == null) {
      throw new RuntimeException("The builder of type " + builder.getClass().getName() + " cannot be used to set property "
          + property + " because its create() method was not invoked. Did you forget to add the builder to its primary container?");
    }
    bean.setFieldValue(property.getName(), value);
  }
}
