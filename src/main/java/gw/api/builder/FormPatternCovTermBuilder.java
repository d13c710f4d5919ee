/*
 * Builder for a form pattern's cov-term entry. It defaults the cov-term pattern code and can
 * append selected values built by FormPatternCovTermValueBuilder.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.form.entity.FormPatternCovTerm;

public class FormPatternCovTermBuilder extends DataBuilder<FormPatternCovTerm, FormPatternCovTermBuilder> {

  public FormPatternCovTermBuilder() {
    super(FormPatternCovTerm.TYPE.get());

    // This default code applies unless withCovTermPatternCode is called again.
    withCovTermPatternCode("PACollDeductible");
  }

  public FormPatternCovTermBuilder withCovTermPatternCode(String covTermPatternCode) {
    set(FormPatternCovTerm.COVTERMPATTERNCODE_PROP.get(), covTermPatternCode);
    return this;
  }

  public FormPatternCovTermBuilder withSelectedCovTermValue(FormPatternCovTermValueBuilder selectedValueBuilder) {
    // Appends one selected value per call.
    addArrayElement(FormPatternCovTerm.SELECTEDCOVTERMVALUES_PROP.get(), selectedValueBuilder);
    return this;
  }
}
