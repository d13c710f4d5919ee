// Stand-in for the platform's coverage pattern object: a coverage pattern, whose lookup rows are CoverageLookups.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CoveragePattern;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.CoverageLookup;

public class CoveragePatternInternal extends ClausePatternInternal implements CoveragePattern {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return CoverageLookup.COVERAGEPATTERNCODE_PROP.get();
  }
}
