/*
 * Builds territory code entities tied to a policy line pattern and a code string.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.productmodel.PolicyLinePattern;
import gw.pc.product.entity.TerritoryCode;

public class TerritoryCodeBuilder extends DataBuilder<TerritoryCode, TerritoryCodeBuilder> {

  public TerritoryCodeBuilder() {
    super(TerritoryCode.TYPE.get());
  }

  /**
   * Only the pattern's code is stored, not the pattern itself, so a null pattern throws
   * NullPointerException here.
   */
  public TerritoryCodeBuilder withPolicyLinePattern(PolicyLinePattern pattern) {
    set(TerritoryCode.POLICYLINEPATTERNCODE_PROP.get(), pattern.getCode());
    return this;
  }

  public TerritoryCodeBuilder withCode(String code) {
    set(TerritoryCode.CODE_PROP.get(), code);
    return this;
  }
}
