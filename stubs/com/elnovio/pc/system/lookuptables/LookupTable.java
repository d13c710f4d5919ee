// Stand-in for the platform's lookup table: a configured table of availability lookup rows, with
// its code and the entity type of its rows.
package com.elnovio.pc.system.lookuptables;

import gw.entity.IEntityType;

public class LookupTable {
  private final String _code;
  private final IEntityType _lookupType;

  public LookupTable(String code, IEntityType lookupType) {
    _code = code;
    _lookupType = lookupType;
  }

  public String getCode() {
    return _code;
  }

  public IEntityType getLookupIntrinsicType() {
    return _lookupType;
  }
}
