// Stand-in for the platform's condition pattern object: a condition pattern, whose lookup rows are ConditionLookups.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ConditionPattern;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.ConditionLookup;

public class ConditionPatternInternal extends ClausePatternInternal implements ConditionPattern {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return ConditionLookup.CONDITIONPATTERNCODE_PROP.get();
  }
}
