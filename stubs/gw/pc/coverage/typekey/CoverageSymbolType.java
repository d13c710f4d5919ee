// Stand-in for the platform's CoverageSymbolType typelist: the kind of a coverage symbol, one of
// the configured symbol codes 1 to 10.
package gw.pc.coverage.typekey;

import gw.entity.TypeKey;

import java.util.List;

public class CoverageSymbolType extends TypeKey {
  private static final List<String> CODES = List.of("1", "2", "3", "4", "5", "6", "7", "8", "9", "10");

  public static CoverageSymbolType getTypeKey(String code) {
    return get(CoverageSymbolType.class, code, CODES);
  }
}
