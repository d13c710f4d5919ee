// Stand-in for the platform's CoverageSymbolType typelist: the kind of a coverage symbol.
package gw.pc.coverage.typekey;

import gw.entity.TypeKey;

public class CoverageSymbolType extends TypeKey {
  public static CoverageSymbolType getTypeKey(String code) {
    return get(CoverageSymbolType.class, code);
  }
}
