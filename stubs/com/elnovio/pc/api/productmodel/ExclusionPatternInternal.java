// Stand-in for the platform's exclusion pattern object: an exclusion pattern, whose lookup rows are ExclusionLookups.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ExclusionPattern;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.ExclusionLookup;

public class ExclusionPatternInternal extends ClausePatternInternal implements ExclusionPattern {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return ExclusionLookup.EXCLUSIONPATTERNCODE_PROP.get();
  }
}
