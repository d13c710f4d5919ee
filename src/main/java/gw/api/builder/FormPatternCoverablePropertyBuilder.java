/*
 * Builder for a coverable property that a form pattern refers to, with a name and a data type
 * stored as strings.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.form.entity.FormPatternCoverableProperty;

public class FormPatternCoverablePropertyBuilder extends DataBuilder<FormPatternCoverableProperty, FormPatternCoverablePropertyBuilder> {

  public FormPatternCoverablePropertyBuilder() {
    super(FormPatternCoverableProperty.TYPE.get());
    // The defaults are the name "Color" and the data type "String"; either can be overwritten
    // afterwards.
    withName("Color");
    withDataType("String");
  }

  public FormPatternCoverablePropertyBuilder withName(String name) {
    set(FormPatternCoverableProperty.NAME_PROP.get(), name);
    return this;
  }

  public FormPatternCoverablePropertyBuilder withDataType(String dataType) {
    set(FormPatternCoverableProperty.DATATYPE_PROP.get(), dataType);
    return this;
  }

}
