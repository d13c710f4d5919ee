// Stand-in for the platform's lookup table manager: gives the configured lookup table of a name.
package com.elnovio.pc.system.lookuptables;

import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LookupTableManager {
  private final Map<String, LookupTable> _tables = new ConcurrentHashMap<>();

  public LookupTable getLookupTable(String name) {
    for (LookupTableNameConstants table : LookupTableNameConstants.values()) {
      if (table.getName().equals(name)) {
        return _tables.computeIfAbsent(name, n -> new LookupTable(n, table.getLookupType().get()));
      }
    }
    throw new IllegalArgumentException("No lookup table named " + name);
  }
}
