// Stand-in for the platform's ModifierPatternInternal: a line modifier pattern, whose lookup rows are ModifierLookups.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ModifierPattern;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.ModifierLookup;

public class ModifierPatternInternal extends ProductModelObjectBase<ModifierPattern> implements ModifierPattern {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return ModifierLookup.MODIFIERPATTERNCODE_PROP.get();
  }
}
