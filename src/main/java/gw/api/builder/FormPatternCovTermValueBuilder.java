/*
 * Builder for a selected cov-term value that defaults its code to "250" until withCode overrides
 * it.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.form.entity.FormPatternCovTermValue;

public class FormPatternCovTermValueBuilder extends DataBuilder<FormPatternCovTermValue, FormPatternCovTermValueBuilder> {

  public FormPatternCovTermValueBuilder() {
    super(FormPatternCovTermValue.TYPE.get());

    withCode("250");
  }

  public FormPatternCovTermValueBuilder withCode(String code) {
    set(FormPatternCovTermValue.CODE_PROP.get(), code);
    return this;
  }
}
