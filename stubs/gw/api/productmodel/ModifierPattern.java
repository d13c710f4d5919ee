// Stand-in for the platform's ModifierPattern: a line modifier pattern with its rate factor patterns.
package gw.api.productmodel;

import gw.pc.productmodel.typekey.ReferenceDateByType;

public interface ModifierPattern extends ModifierPatternBase {
  ProductModelDisplayKey<ModifierPattern> NAME = new ProductModelDisplayKey<>("Name");
  ProductModelDisplayKey<ModifierPattern> DESCRIPTION = new ProductModelDisplayKey<>("Description");
  ProductModelField<ReferenceDateByType, ModifierPattern> REF_DATE_BY_TYPE = new ProductModelField<>("ReferenceDateByType");
  ProductModelField<Boolean, ModifierPattern> SPLIT_ON_ANNIVERSARY = new ProductModelField<>("SplitOnAnniversary");
  ProductModelArrayField<RateFactorPattern, ModifierPattern> RATE_FACTOR_PATTERNS = new ProductModelArrayField<>("RateFactorPatterns");
}
