package gw.api.builder.datagen;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.Query;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;

/**
 * Hands out string values per type name from a long counter that starts at 0, or just above the
 * largest value found by a registered query.
 */
public class SequentialStringGenerator {

  private final Map<String, AtomicLong> _typeToCount;
  private final Map<String, Transformer> _typeToTransformer;
  private final Map<String, Query<? extends KeyableBean>> _typeToQuery;
  private final ReentrantLock _lock;

  public static final SequentialStringGenerator INSTANCE = new SequentialStringGenerator();

  public SequentialStringGenerator () {
    _typeToCount = new ConcurrentHashMap<String, AtomicLong>();
    _typeToTransformer = new ConcurrentHashMap<String, Transformer>();
    _typeToQuery = new ConcurrentHashMap<String, Query<? extends KeyableBean>>();
    _lock = new ReentrantLock();
  }

  /**
   * Registers a transformer for converting between longs and strings in numerical sequence.
   *
   * @param typeName Type for which the transformer is registered.
   * @param t        Transformer to handle conversions between string and long
   */
  synchronized public void registerTransformerForType (String typeName, Transformer t) {
    _typeToTransformer.put(typeName, t);
  }

  /**
   * Registers a query to use to sequentially generate values for a specific type.
   */
  synchronized public void registerQueryForType (String type, Query<? extends KeyableBean> q) {
    _typeToQuery.put(type, q);
  }

  /**
   * Without a registered query this does nothing. With one, the counter is set to one more than
   * the largest value read from beanField, or 0 when no row parses. Rows whose value is not all
   * digits count as -1.
   */
  synchronized public void initTypeFromDatabase (String registeredType, IEntityPropertyInfo beanField) {
    Query<? extends KeyableBean> q = _typeToQuery.get(registeredType);
    Transformer t = _typeToTransformer.get(registeredType);
    if (t == null) {
      t = DEFAULT_TRANSFORMER;
    }

    long iVal = -1;
    if (q != null) {
      for (KeyableBean keyableBean : q.select()) {
        // A null field value here throws before the counter is touched.
        long newVal = t.toLong(InternalMethods.asKeyableBeanInternal(keyableBean).getRawFieldValue(beanField).toString());
        iVal = Math.max(newVal, iVal);
      }
      //if the type hasn't already been initialized, initialize to -1.
      if (_typeToCount.get(registeredType) == null) {
        _typeToCount.put(registeredType, new AtomicLong(-1));
      }
      // This overwrites any count already handed out, so calls made earlier may be reissued. For
      // example, values "7" and "12" set the counter to 13.
      _typeToCount.get(registeredType).set(iVal + 1);
    }
  }

  /**
   * Create a string value from a long value using a Transformer implementation.
   *
   * @param type Type for which the next value is requested
   * @return A new string value based on a transform of a numerical counter
   */
  public String getNextValueForType (String type) {
    // This method is not synchronized. A transformer registered concurrently may or may not be
    // seen by the call.
    Transformer t = _typeToTransformer.get(type);
    if (t == null) {
      t = DEFAULT_TRANSFORMER;
    }
    return t.toString(getNextSeqValueForType(type));
  }


  /**
   * Get current long counter value for type.  It would have been 1 less after calls
   * to getNextSeqValueForType.  Useful in cases you don't want to increment the sequence.
   */
  public long getCurrentSeqValueForType(String type) {
    AtomicLong atomic = _typeToCount.get(type);
    // The counter holds the next value to hand out, so a fresh counter (0) and the -1 placeholder
    // both read as 0.
    if (atomic == null || atomic.get() < 1) {
      return 0;
    }
    return atomic.get();
  }

  /**
   * Get the next long counter value for type.
   */
  public long getNextSeqValueForType (String type) {
    AtomicLong atomic = _typeToCount.get(type);
    // Double-checked creation under the lock makes racing first calls share one counter, so no
    // value is handed out twice.
    if (atomic == null) {
      _lock.lock();
      try {
        atomic = _typeToCount.get(type);
        if (atomic == null) {
          atomic = new AtomicLong(0);
          _typeToCount.put(type, atomic);
        }
      } finally {
        _lock.unlock();
      }
    }
    // This returns the value before incrementing, so the first value for a new type is 0.
    return atomic.getAndIncrement();
  }

  public static interface Transformer {
    public String toString (long i);

    public long toLong (String s);
  }

  private static abstract class BaseTransformer implements Transformer {

    public long toLong (String s) {
      // Only a non-empty run of digits is read, so "-5", "1.5" and "" give -1. Very long digit runs
      // overflow parseLong.
      return StringUtils.isNotEmpty(s) && StringUtils.isNumeric(s) ? Long.parseLong(s) : -1;
    }
  }

  /**
   * Default transformer implementation.  Simply transforms between long and string
   */
  public Transformer DEFAULT_TRANSFORMER = new BaseTransformer() {
    @Override
    public String toString (long i) {
      return Long.toString(i);
    }
  };

  /**
   * Left-pads with zeros up to numDigits and never truncates. For example, (42, 5) gives "00042"
   * and (123456, 3) gives "123456". A negative number gets zeros before its minus sign: (-5, 4)
   * gives "00-5".
   */
  public static String longToStringWithPadding (long number, int numDigits) {
    StringBuilder strBuf = new StringBuilder();
    String longString = Long.toString(number);
    for (int i = 0; i < numDigits - longString.length(); i++) {
      strBuf.append('0');
    }
    strBuf.append(longString);
    return strBuf.toString();
  }

}
