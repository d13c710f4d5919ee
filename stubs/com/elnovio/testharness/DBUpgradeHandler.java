// Stand-in for the platform's test database upgrade handler: keeps the current database suffix and
// saves copies of the in-memory database under it.
package com.elnovio.testharness;

import gw.pl.persistence.core.InMemoryDatabase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DBUpgradeHandler {
  private static final DBUpgradeHandler INSTANCE = new DBUpgradeHandler();
  /** The suffix of the database the test run starts with. */
  private static final String BASE_SUFFIX = "";
  private final Map<String, InMemoryDatabase> _savedDatabases = new ConcurrentHashMap<>();
  private volatile String _suffix = BASE_SUFFIX;

  private DBUpgradeHandler() {
  }

  public static DBUpgradeHandler getInstance() {
    return INSTANCE;
  }

  public void setDBSuffix(String suffix) {
    _suffix = suffix;
  }

  /** Puts back the suffix of the database the test run started with. */
  public void restoreDBSuffix() {
    _suffix = BASE_SUFFIX;
  }

  /** Keeps a copy of the in-memory database as it is now under the current suffix. */
  public void saveDatabase() {
    _savedDatabases.put(_suffix, InMemoryDatabase.get().copy());
  }

  /** The copy last saved under the given suffix; null when none was saved. */
  public InMemoryDatabase getSavedDatabase(String suffix) {
    return _savedDatabases.get(suffix);
  }
}
