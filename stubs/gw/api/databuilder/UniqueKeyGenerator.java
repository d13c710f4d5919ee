// Stand-in for the platform's unique key generator: hands out distinct numbers and IDs in this JVM.
package gw.api.databuilder;

import java.util.concurrent.atomic.AtomicInteger;

public final class UniqueKeyGenerator {
  private static final UniqueKeyGenerator INSTANCE = new UniqueKeyGenerator();
  private final AtomicInteger _next = new AtomicInteger(1);

  public static UniqueKeyGenerator get() {
    return INSTANCE;
  }

  public int nextInteger() {
    return _next.getAndIncrement();
  }

  public String nextID() {
    return Integer.toString(nextInteger());
  }
}
