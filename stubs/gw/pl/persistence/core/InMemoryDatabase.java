// Stand-in for the platform's database: one in-memory store for the JVM. A row holds a committed
// bean's type, public ID and fields; links to other beans are stored as their keys. Rows archived
// under a number are kept aside, out of every query, until restored.
package gw.pl.persistence.core;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class InMemoryDatabase {
  private static final InMemoryDatabase INSTANCE = new InMemoryDatabase();
  private final AtomicLong _nextRowId = new AtomicLong(1);
  private Map<Long, Row> _rows = new LinkedHashMap<>();
  /** Rows taken out of the store into an archive, by archive number. */
  private final Map<Long, Map<Long, Row>> _archives = new LinkedHashMap<>();

  public static InMemoryDatabase get() {
    return INSTANCE;
  }

  long nextRowId() {
    return _nextRowId.getAndIncrement();
  }

  synchronized void store(long rowId, Row row) {
    _rows.put(rowId, row);
  }

  synchronized Row load(long rowId) {
    return _rows.get(rowId);
  }

  synchronized void remove(long rowId) {
    _rows.remove(rowId);
  }

  /** The row numbers of the committed beans of the given type or one of its subtypes, in row order. */
  public synchronized List<Long> rowIds(IEntityType type) {
    List<Long> result = new ArrayList<>();
    for (Map.Entry<Long, Row> e : _rows.entrySet()) {
      if (type.isAssignableFrom(e.getValue().type)) {
        result.add(e.getKey());
      }
    }
    return result;
  }

  /** The rows that refer to the given row through a link or an array entry, in row order. */
  public synchronized List<Long> referrers(long rowId) {
    List<Long> result = new ArrayList<>();
    for (Map.Entry<Long, Row> e : _rows.entrySet()) {
      for (Object v : e.getValue().fields.values()) {
        if (refersTo(v, rowId) || v instanceof List && ((List<?>) v).stream().anyMatch(x -> refersTo(x, rowId))) {
          result.add(e.getKey());
          break;
        }
      }
    }
    return result;
  }

  private static boolean refersTo(Object value, long rowId) {
    return value instanceof Key && ((Key) value).getValue() == rowId;
  }

  /** Takes the rows out of the store into the archive with this number, beside what it holds already. */
  public synchronized void archive(long archiveId, Collection<Long> rowIds) {
    Map<Long, Row> archive = _archives.computeIfAbsent(archiveId, k -> new LinkedHashMap<>());
    for (long rowId : rowIds) {
      Row row = _rows.remove(rowId);
      if (row != null) {
        archive.put(rowId, row);
      }
    }
  }

  /** Puts the rows of the archive with this number back in the store and drops the archive; false when there is none. */
  public synchronized boolean restore(long archiveId) {
    Map<Long, Row> archive = _archives.remove(archiveId);
    if (archive == null) {
      return false;
    }
    _rows.putAll(archive);
    return true;
  }

  /** A copy of the committed rows as they are now, which later commits do not change. */
  public synchronized InMemoryDatabase copy() {
    InMemoryDatabase copy = new InMemoryDatabase();
    for (Map.Entry<Long, Row> e : _rows.entrySet()) {
      Row row = e.getValue();
      copy._rows.put(e.getKey(), new Row(row.type, row.publicId, new LinkedHashMap<>(row.fields)));
    }
    return copy;
  }

  static final class Row {
    final IEntityType type;
    final String publicId;
    final Map<String, Object> fields;

    Row(IEntityType type, String publicId, Map<String, Object> fields) {
      this.type = type;
      this.publicId = publicId;
      this.fields = fields;
    }
  }
}
