// Stand-in for the platform's database sequences: named counters kept in memory.
package gw.api.system.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SequenceUtil {
  private static final Map<String, AtomicLong> SEQUENCES = new ConcurrentHashMap<>();

  private SequenceUtil() {
  }

  /** The next value of the named sequence; a new sequence starts at initialValue. */
  public static long next(long initialValue, String sequenceName) {
    return SEQUENCES.computeIfAbsent(sequenceName, k -> new AtomicLong(initialValue)).getAndIncrement();
  }
}
