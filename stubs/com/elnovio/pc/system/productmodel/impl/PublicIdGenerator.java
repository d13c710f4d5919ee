// Stand-in for the platform's product model public ID generator: counts in memory, so each call
// gives a new ID.
package com.elnovio.pc.system.productmodel.impl;

import java.util.concurrent.atomic.AtomicLong;

public class PublicIdGenerator {
  private static final PublicIdGenerator INSTANCE = new PublicIdGenerator();
  private final AtomicLong _next = new AtomicLong(1);

  public static PublicIdGenerator instance() {
    return INSTANCE;
  }

  public String generateId() {
    return Long.toString(_next.getAndIncrement());
  }
}
