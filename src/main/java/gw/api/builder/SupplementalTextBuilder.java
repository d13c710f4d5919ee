/*
 * Builds supplemental text entries for the product model. Text and priority are stored through the
 * inherited set call, and each setter returns the builder for chaining.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.SupplementalTextInternal;

import gw.api.productmodel.SupplementalText;

public class SupplementalTextBuilder extends ProductModelBuilderBase<SupplementalTextInternal, SupplementalTextBuilder> {

  public SupplementalTextBuilder() {
    super(SupplementalTextInternal.class);
  }

  public SupplementalTextBuilder withText(String text) {
    set(SupplementalText.TEXT, text);
    return this;
  }

  public SupplementalTextBuilder withPriority(Integer priority) {
    set(SupplementalText.PRIORITY, priority);
    return this;
  }
}
