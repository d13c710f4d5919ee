/*
 * Builds custom form inference entities that pair a form code with the name of an inference class.
 * Both setters write plain string properties.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.form.entity.CustomFormInference;

/**
 * Builder for custom form inference
 *
 * Example usage:
 *
 * CustomFormInferenceBuilder builder = new CustomFormInferenceBuilder()
 *     .withFormCode("MyCustomFormCode")
 *     .withInferenceClass("config.custom.forminference.MyCustomFormCodeInference")
 */

public class CustomFormInferenceBuilder
    extends DataBuilder<CustomFormInference, CustomFormInferenceBuilder> {

  public CustomFormInferenceBuilder() {
    super(CustomFormInference.TYPE.get());
  }

  public CustomFormInferenceBuilder withFormCode(String formCode) {
    this.set(CustomFormInference.FORMCODE_PROP.get(), formCode);
    return this;
  }

  /**
   * The class is stored only as a string name here and is not loaded or checked.
   */
  public CustomFormInferenceBuilder withInferenceClass(String inferenceClass) {
    this.set(CustomFormInference.INFERENCECLASS_PROP.get(), inferenceClass);
    return this;
  }
}
